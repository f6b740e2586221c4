package prefs

import android.content.Context
import android.content.SharedPreferences

/** The app's own flags, kept in the preferences named after the package. */
object SpHelper {

    /**
     * Every call opens the same MODE_PRIVATE store, named after the package, so reads see what
     * puts stored.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defValue)

    /** The caller stores the change with commit() or apply(). */
    fun put(context: Context, key: String, value: Boolean): SharedPreferences.Editor =
        prefs(context).edit().putBoolean(key, value)
}
