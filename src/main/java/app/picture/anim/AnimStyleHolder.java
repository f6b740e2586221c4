package app.picture.anim;

import com.luck.picture.lib.R;

public final class AnimStyleHolder {
    public InterstitialAdAction animStyle;

    public final InterstitialAdAction getAnimStyle() {
        // Built on first call and reused afterwards; not synchronized, and a value assigned
        // directly to the field is returned as is.
        if (animStyle == null) {
            animStyle =  new InterstitialAdAction(R.anim.ps_anim_enter, R.anim.ps_anim_exit);
        }
        return animStyle;
    }
}
