/** Stand-in for the ahzy base library's QMUIRadiusImageView: a plain ImageView. */
package com.ahzy.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class QMUIRadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs)
