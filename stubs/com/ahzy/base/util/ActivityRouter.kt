/** Stand-in for the ahzy base library's ActivityRouter: starts an activity, or a fragment inside FragmentHostActivity. */
package com.ahzy.base.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.FragmentHostActivity

class ActivityRouter private constructor(private val activity: Activity?, private val fragment: Fragment?) {

    constructor(activity: Activity) : this(activity, null)

    constructor(fragment: Fragment) : this(null, fragment)

    /** Extras of the started activity, or arguments of the started fragment. */
    var bundle: Bundle? = null

    /** Intent flags; 0 adds none. */
    var flags: Int = 0

    fun put(key: String, value: Any?) {
        (bundle ?: Bundle().also { bundle = it }).putAll(bundleOf(key to value))
    }

    fun startActivity(cls: Class<out Activity>, bundle: Bundle? = null) {
        start(Intent(context(), cls).apply { (bundle ?: this@ActivityRouter.bundle)?.let { putExtras(it) } })
    }

    fun startFragment(cls: Class<out Fragment>) {
        start(
            Intent(context(), FragmentHostActivity::class.java)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, cls.name)
                .putExtra(FragmentHostActivity.EXTRA_ARGUMENTS, bundle)
        )
    }

    private fun context(): Context = activity ?: fragment!!.requireContext()

    private fun start(intent: Intent) {
        if (flags != 0) intent.addFlags(flags)
        if (activity != null) activity.startActivity(intent) else fragment!!.startActivity(intent)
    }
}
