package com.bravilin.sweetlovestory.module.home

import android.Manifest
import android.app.Dialog
import android.os.Build
import android.view.View

import com.ahzy.permission.PermissionRequester
import com.bravilin.sweetlovestory.databinding.DialogAvtorLayoutBinding
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * Click listener for selecting avatar from gallery (with permission)
 */
class PermissionRequestClickListener(
    val dialog: Dialog?,
    val fragment: HomeFragment,
    val bottomDialog: CommonBottomDialog<DialogAvtorLayoutBinding>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Sets the selection to 12, past the twelve avatars, so confirm keeps the picked picture.
        fragment.viewModel.selectedIndex.setValue(12)
        val targetSdkVersion = minOf(bottomDialog.requireContext().applicationInfo.targetSdkVersion, Build.VERSION.SDK_INT)
        // Permissions are chosen by the lower of the app's target SDK and the device's version.
        val needPermissions =
            if (targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            } else if (targetSdkVersion == Build.VERSION_CODES.TIRAMISU) {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
            } else {
                // Targets below TIRAMISU use the single legacy storage read permission.
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        // The picker action runs only through the requester; AvatarPermissionDeniedAction is passed as the other
        // callback and does nothing.
        PermissionRequester.request(bottomDialog, needPermissions, AvatarPermissionDeniedAction, ShowAvatarPickerAction(dialog, fragment, bottomDialog))
    }
}
