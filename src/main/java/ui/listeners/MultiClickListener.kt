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
                val baseAdapterLocal = owner as BaseAdapter<Any?>
                val baseViewHolderLocal = target as BaseViewHolder<*>
                val onClickPlugin: ItemClickListener<Any?>? = baseAdapterLocal.itemClickListener
                // Passes the holder's root view as the item view and the clicked view separately,
                // unlike AdapterClickListener which passes the same view twice.
                onClickPlugin?.onItemClick(baseViewHolderLocal.binding.root, view, extra, baseViewHolderLocal.adapterPosition)
            }
            else -> {
                val fragment = owner as HomeFragment
                @Suppress("UNCHECKED_CAST")
                val dialog = target as CommonBottomDialog<DialogFigureLayoutBinding>
                // Nullable cast; a null extra is handed on to ShowFigureDialog.
                val any = extra as Dialog?
                fragment.viewModel.currentBgIndex.value = 7
                // requireContext throws if the dialog fragment is not attached.
                val context = dialog.requireContext()
                val targetSdkVersion = minOf(context.applicationInfo.targetSdkVersion, Build.VERSION.SDK_INT)
                // Target SDK 33 and above on devices of 33 and above use the per-media permissions;
                // the two branches request the same list. Below 33 the single storage permission
                // is requested.
                val permissions = if (targetSdkVersion >= 34) {
                    listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                } else if (targetSdkVersion == 33) {
                    listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                } else {
                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
                // The result arrives in ShowFigureDialog, which holds the fragment, the
                // dialog and extra.
                PermissionRequester.request(dialog, permissions, BackgroundPermissionDeniedAction, ShowFigureDialog(any, fragment, dialog))
            }
        }
    }
}
