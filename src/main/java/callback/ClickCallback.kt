package callback

import android.view.View

/**
 * Click listener that reports the click with its source id to a binding's handler.
 */
class ClickCallback(private val handler: ClickCallbackHandler, private val sourceId: Int) :
    View.OnClickListener {

    interface ClickCallbackHandler {
        fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?)
    }

    override fun onClick(v: View?) {
        // A binding tells its clickable views apart by sourceId, so each view needs a distinct id.
        handler._internalCallbackOnClick(sourceId, v)
    }
}
