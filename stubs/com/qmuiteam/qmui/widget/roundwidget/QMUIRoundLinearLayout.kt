package com.qmuiteam.qmui.widget.roundwidget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Stand-in for QMUI's rounded LinearLayout (QMUI's resources do not compile with aapt 1): a plain LinearLayout. */
class QMUIRoundLinearLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
