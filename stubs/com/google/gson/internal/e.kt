/** Stand-in for the common library's endpoint settings (obfuscated as com.google.gson.internal.e; no Gson class). */
package com.google.gson.internal

object e {
    /** Scheme, host and port of the app's API endpoint. */
    var n = "https"
    var o = ""
    var p = 443
}
