/** Stand-in for the TopOn native (banner) ad loader: no ad SDK here, so nothing is loaded or shown. */
package nativead

import android.app.Activity
import com.anythink.nativead.api.ATNativeAdView

class NativeAdHelper(private val activity: Activity) {

    /** Leaves [adView] as it is. */
    fun show(placementId: String, adView: ATNativeAdView) {
    }
}
