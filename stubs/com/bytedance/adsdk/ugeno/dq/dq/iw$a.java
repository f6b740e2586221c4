/* Stand-in for the Pangle SDK's internal iw$a: the exposure listener of an iw, reached as this$0. */
package com.bytedance.adsdk.ugeno.dq.dq;

import app.feed.exposure.ExposureScrollListener;

public abstract class iw$a extends ExposureScrollListener {
    public iw this$0;

    public iw$a(iw owner, a_2 tracker) {
        super(tracker);
        this$0 = owner;
    }
}
