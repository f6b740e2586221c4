/** Stand-in for Lottie's package-private ValueParser (o2.h here): b(reader, scale) reads one value from JSON. */
package o2

import android.util.JsonReader

interface h {
    fun b(reader: JsonReader, scale: Float): Any?
}
