/** Stand-in for the ahzy common library's web page fragment. */
package com.ahzy.common.module.web

import androidx.fragment.app.Fragment

open class WebPageFragment : Fragment()
