/*
 * Holds one window animation style built from the enter and exit animation resources.
 */
package app.picture.anim;

import com.bravilin.sweetlovestory.R;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

public final class AnimStyleHolder {
    public PictureWindowAnimationStyle animStyle;

    public final PictureWindowAnimationStyle getAnimStyle() {
        // Built on the first call; later calls return that same object.
        if (animStyle == null) {
            animStyle =  new PictureWindowAnimationStyle(R.anim.ps_anim_enter, R.anim.ps_anim_exit);
        }
        return animStyle;
    }
}
