/*
 * Swaps two views around an animation. When showing is true the swap happens at the start; when it
 * is false the swap happens at the end.
 */
package app.ui.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean showing;
    public final View hiddenView;
    public final View shownView;

    public VisibilityAnimatorListener(boolean showing, View hiddenView, View shownView) {
        this.showing = showing;
        this.hiddenView = hiddenView;
        this.shownView = shownView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // When not showing, the changes are applied only at the end: hiddenView becomes INVISIBLE
        // and shownView becomes fully opaque and VISIBLE. Both views therefore keep their state
        // throughout the animation.
        if (!this.showing) {
            this.hiddenView.setVisibility(4);
            this.shownView.setAlpha(1.0f);
            this.shownView.setVisibility(0);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // When showing, hiddenView becomes VISIBLE at the start while shownView is made
        // transparent and INVISIBLE; the values 0 and 4 are View.VISIBLE and View.INVISIBLE.
        if (this.showing) {
            this.hiddenView.setVisibility(0);
            this.shownView.setAlpha(0.0f);
            this.shownView.setVisibility(4);
        }
    }
}
