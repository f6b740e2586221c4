/** Stand-in for the ahzy common library's ShortcutOptions. */
package com.ahzy.common.module.mine.shortcut

class ShortcutOptions(val appId: String, val first: Any?, val second: Any?)
