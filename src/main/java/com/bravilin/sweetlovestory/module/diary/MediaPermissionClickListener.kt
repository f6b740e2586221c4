/*
 * Marks selectedBg as 7, chooses read permissions by SDK level, and requests them on the bottom
 * dialog with EmptyAction and PermissionRequestAction as callbacks.
 */
package com.bravilin.sweetlovestory.module.diary

import android.app.Dialog
import android.view.View
import com.rainy.dialog.buttom.CommonBottomDialog
import com.bravilin.sweetlovestory.databinding.DialogFigureLayoutBinding

class MediaPermissionClickListener(
    private val dialog: Dialog?,
    private val fragment: DiaryFragment,
    private val bottomDialog: CommonBottomDialog<DialogFigureLayoutBinding>
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 7 is outside 0 to 6, so BackgroundApplyListener will not apply a built-in drawable after
        // this.
        fragment.viewModel.selectedBg.setValue(7)
        val context = bottomDialog.requireContext()
        // The lower of target and device SDK decides: target 34 on a device at 33 gives 33, the
        // TIRAMISU branch.
        val targetSdk = minOf(context.applicationInfo.targetSdkVersion, android.os.Build.VERSION.SDK_INT)
        val permissions = when {
            // Targets 33 and above on devices of 33 and above request the granular image and
            // video permissions, since READ_EXTERNAL_STORAGE does not cover media reads there.
            targetSdk >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> listOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
            // Exactly 33 gets the same media permissions; 32 and below fall back to
            // READ_EXTERNAL_STORAGE.
            targetSdk == android.os.Build.VERSION_CODES.TIRAMISU -> listOf(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO)
            else -> listOf(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        com.ahzy.permission.PermissionRequester.request(
            bottomDialog,
            permissions,
            EmptyAction.instance,
            PermissionRequestAction(dialog, fragment, bottomDialog)
        )
    }
}
