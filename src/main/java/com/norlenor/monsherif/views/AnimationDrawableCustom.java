/*
 * An AnimationDrawable that reports frame changes: each time the animation selects a frame, the
 * frame index goes to the optional listener. It also records in a flag when the last frame has
 * been reached.
 */
package com.norlenor.monsherif.views;

import android.graphics.drawable.AnimationDrawable;

import com.norlenor.monsherif.utils.ExceptionUtils;

public class AnimationDrawableCustom extends AnimationDrawable {
    private IAnimationFinishListener animationFinishListener;
    private boolean finished = false;

    public interface IAnimationFinishListener {
        void onAnimationFinished(int pPosition);
    }

    public AnimationDrawableCustom() {
    }

    public IAnimationFinishListener getAnimationFinishListener() {
        return animationFinishListener;
    }

    public void setAnimationFinishListener(IAnimationFinishListener pAnimationFinishListener) {
        animationFinishListener = pAnimationFinishListener;
    }

    @Override
    public boolean selectDrawable(int idx) {
        try {
            // AnimationDrawable calls selectDrawable as it advances, so this runs once for each
            // frame shown.
            boolean success = super.selectDrawable(idx);
            // mark the animation as finished once the last frame is reached
            if (idx != 0 && idx == (this.getNumberOfFrames() - 1) && !finished) {
                finished = true;
            }
            // The listener hears about every frame, not only the last one, and receives the raw
            // index.
            if (animationFinishListener != null) {
                animationFinishListener.onAnimationFinished(idx);
            }
            return success;
        } catch (Exception pE) {
            new ExceptionUtils(pE);
            return false;
        }
    }


}
