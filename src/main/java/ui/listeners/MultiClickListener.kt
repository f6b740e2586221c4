package ui.listeners

import android.Manifest
import android.app.Dialog
import android.os.Build
import android.view.View
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.permission.PermissionRequester
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.bravilin.sweetlovestory.module.home.HomeFragment
import com.bravilin.sweetlovestory.module.home.ShowFigureDialog
import com.bravilin.sweetlovestory.module.home.BackgroundPermissionDeniedAction
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * 多功能点击监听器：type 为 0 时处理列表项点击，否则申请相册权限
 */
class MultiClickListener(
    private val type: Int,
    private val owner: Any?,
    private val target: Any?,
    private val extra: Any?
) : View.OnClickListener {

    /**
     * owner, target and extra change meaning with type, and each cast fails on a mismatch.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val adapter = owner as BaseAdapter<Any?>
                val holder = target as BaseViewHolder<*>
                // Passes the holder's root view as the item view and the clicked view separately,
                // unlike AdapterClickListener which passes the same view twice.
                adapter.itemClickListener?.onItemClick(holder.binding.root, view, extra, holder.adapterPosition)
            }
            else -> {
                val fragment = owner as HomeFragment
                @Suppress("UNCHECKED_CAST")
                val bottomDialog = target as CommonBottomDialog<DialogFigureLayoutBinding>
                // Nullable cast; a null extra is handed on to ShowFigureDialog.
                val dialog = extra as Dialog?
                fragment.viewModel.currentBgIndex.value = 7
                // requireContext throws if the dialog fragment is not attached.
                val context = bottomDialog.requireContext()
                val targetSdkVersion = minOf(context.applicationInfo.targetSdkVersion, Build.VERSION.SDK_INT)
                // Target SDK 33 and above on devices of 33 and above use the per-media permissions;
                // the two branches request the same list. Below 33 the single storage permission
                // is requested.
                val permissions = if (targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                } else if (targetSdkVersion == Build.VERSION_CODES.TIRAMISU) {
                    listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                } else {
                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                // The result arrives in ShowFigureDialog, which holds the fragment, the
                // dialog and extra.
                PermissionRequester.request(bottomDialog, permissions, BackgroundPermissionDeniedAction, ShowFigureDialog(dialog, fragment, bottomDialog))
            }
        }
    }
}
