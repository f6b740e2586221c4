/** Stand-in for the ahzy base library's fragment host: shows the fragment that ActivityRouter.startFragment names. */
package com.ahzy.base.arch

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class FragmentHostActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT = "fragment_class"
        const val EXTRA_ARGUMENTS = "fragment_arguments"
    }
}
