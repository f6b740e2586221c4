/** Stand-in for the ahzy permission library: asks the system for permissions, then runs onGranted or onDenied. */
package com.ahzy.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionRequester {

    fun request(host: Fragment, permissions: List<String>, onDenied: () -> Unit, onGranted: () -> Unit) {
        val context = host.requireContext()
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        val request = RequestFragment().also {
            it.permissions = permissions.toTypedArray()
            it.onDenied = onDenied
            it.onGranted = onGranted
        }
        host.childFragmentManager.beginTransaction().add(request, null).commitAllowingStateLoss()
    }

    /** A fragment without a view that asks once and removes itself on the answer. */
    class RequestFragment : Fragment() {
        var permissions: Array<String>? = null
        var onDenied: (() -> Unit)? = null
        var onGranted: (() -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (result.isNotEmpty() && result.values.all { it }) onGranted?.invoke() else onDenied?.invoke()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val asked = permissions
            if (savedInstanceState == null && asked != null) launcher.launch(asked)
        }
    }
}
