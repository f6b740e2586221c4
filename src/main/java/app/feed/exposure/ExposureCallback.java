/*
 * Notified with an ox<View> element on exposure and on hiding.
 */
package app.feed.exposure;

import android.view.View;

import com.bytedance.adsdk.ugeno.ox.ox;

public interface ExposureCallback {
    void onExposed(ox<View> element);
    void onHidden(ox<View> element);
}
