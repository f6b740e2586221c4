package com.bravilin.sweetlovestory.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.HorizontalScrollView

/**
 * Swipe row: its one child holds the row content and, after it, the action views. The content
 * is as wide as the row; swiping left reveals the actions, and on release the row snaps open or
 * shut.
 */
class LeftSlideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    init {
        isHorizontalScrollBarEnabled = false
        // No overscroll effect at the row's ends.
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only a ViewGroup child's first child is sized. Any other shape leaves widths untouched.
        val content = (getChildAt(0) as? ViewGroup)?.getChildAt(0)
        if (content != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            // The content takes the row's width, so the actions start just past the right edge. An
            // UNSPECIFIED width has no size to copy.
            content.layoutParams.width = MeasureSpec.getSize(widthMeasureSpec)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val handled = super.onTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            // Example: a 480-wide child in a 360-wide row gives 120 of actions. Released past 60
            // it opens fully, otherwise it shuts.
            val actionsWidth = getChildAt(0).width - width
            smoothScrollTo(if (scrollX > actionsWidth / 2) actionsWidth else 0, 0)
        }
        return handled
    }
}
