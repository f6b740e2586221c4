/*
 * Shows short toasts. The fragment overload needs the fragment attached, because requireContext
 * throws otherwise.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {

    fun show(fragment: Fragment, msg: String) {
        show(fragment.requireContext(), msg)
    }

    fun show(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
