package com.bravilin.sweetlovestory.module.home

import android.Manifest
import android.app.Dialog
import android.os.Build
import android.view.View
import com.ahzy.permission.PermissionRequester
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class PermissionRequestListener(
    private val dialog: Dialog?,
    private val fragment: HomeFragment,
    private val bottomDialog: CommonBottomDialog<DialogAvtorLayoutBinding>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 12, past the twelve avatars, is set before asking, so confirm keeps the picked picture.
        fragment.viewModel.selectedIndex.value = 12
        // 安卓13申请照片视频权限
        val targetSdkVersion = minOf(bottomDialog.requireContext().applicationInfo.targetSdkVersion, Build.VERSION.SDK_INT)
        // Apps targeting API 33 or later on a device of 33 or later ask for the media image and
        // video permissions; anything below 33 falls back to READ_EXTERNAL_STORAGE.
        val permission = when {
            targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
            }

            targetSdkVersion == Build.VERSION_CODES.TIRAMISU -> {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
            }

            else -> {
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
        }
        // Denial does nothing; only a grant runs AvatarPickerLauncher.
        PermissionRequester.request(
            bottomDialog,
            permission,
            NoOpAction.instance,
            AvatarPickerLauncher(dialog, fragment, bottomDialog),
        )
    }
}
