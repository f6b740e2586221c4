/*
 * Writes debug messages to logcat under the tag Logger.
 */
package logging

import android.util.Log

object Logger {

    fun log(msg: String) {
        Log.d("Logger", msg)
    }
}
