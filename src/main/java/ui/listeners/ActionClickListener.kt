/*
 * Sends a click to one of three actions chosen by type, and casts target to the kind that action
 * needs. A target of the wrong kind fails with a cast error only when the click happens.
 */
package ui.listeners

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.common.module.web.WebPageFragment
import logging.Logger

/*
 * 描述：点击监听器
 * type 0：适配器操作点击；1：取消并关闭网页所在的 Activity；其他：关闭对话框
 */
class ActionClickListener(private val target: Any?, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Non-null cast; only the adapter's actionClickListener may be null, in which case the
                // click does nothing.
                (target as BaseAdapter<*>).actionClickListener?.onActionClick()
            }

            1 -> {
                val activity = (target as WebPageFragment).activity
                // Skips a detached fragment (null activity) and an activity already finishing. The
                // cancelled result is set before finish so that the calling screen receives it.
                if (activity != null && !activity.isFinishing) {
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finish()
                } else {
                    Logger.log("IntentUtils activity is null or is finishing")
                }
            }

            else -> {
                (target as Dialog?)?.dismiss()
            }
        }
    }

}
