/** Stand-in for QMUI's QMUIRoundLinearLayout (QMUI's resources don't compile here): a plain LinearLayout. */
package com.qmuiteam.qmui.widget.roundwidget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Ignores the corner-radius and border attributes, unlike QMUI's layout, which draws them as its
 * background.
 */
class QMUIRoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
