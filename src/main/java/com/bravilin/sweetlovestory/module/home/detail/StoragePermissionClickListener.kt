/*
 * Lets the user pick a gallery picture as the background. A click marks the selection as custom,
 * asks for the storage permissions that fit the app and device, and on grant opens the image
 * picker. Glide loads the first returned path into DrawableLoadCallback, which sets the background
 * and closes the dialog.
 */
package com.bravilin.sweetlovestory.module.home.detail

import android.Manifest
import android.app.Dialog
import android.os.Build
import android.view.View
import com.ahzy.permission.PermissionRequester
import com.bumptech.glide.Glide
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog
import app.picture.request.PictureRequest
import picker.ImagePicker

// 选择本地图片作为背景
class StoragePermissionClickListener(
    private val dialog: Dialog,
    private val fragment: DetailFragment,
    private val bottomDialog: CommonBottomDialog<DialogFigureLayoutBinding>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 标记为自定义背景
        fragment.viewModel.selectedLive.value = 7
        // 按目标 SDK 版本选择存储权限
        val context = bottomDialog.requireContext()
        // The lower of the target and device levels decides the branch. For example, target 34 on
        // a device at 33 gives 33 and the media permissions, while target 33 on a device at 32
        // gives 32 and external storage access.
        val targetSdkVersion = minOf(context.applicationInfo.targetSdkVersion, Build.VERSION.SDK_INT)
        // Targets 33 and above on devices of 33 and above ask for the media permissions; older
        // targets or devices ask for external storage read access.
        val permissionsToRequest = when {
            targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
            targetSdkVersion == Build.VERSION_CODES.TIRAMISU -> listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
            else -> listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        }


        // 请求存储权限
        PermissionRequester.request(bottomDialog, permissionsToRequest, {}) {
            // 权限申请成功，打开图片选择
            ImagePicker().open(bottomDialog.requireActivity(), PictureRequest(1, 61)) { result ->
                val filePath = result.firstOrNull()
                // An empty result gives a null path, so nothing is loaded and the dialog stays
                // open.
                filePath?.let {
                    Glide.with(bottomDialog.requireContext())
                        .load(filePath)
                        .into(DrawableLoadCallback(fragment, dialog))
                }

            }
        }
    }
}
