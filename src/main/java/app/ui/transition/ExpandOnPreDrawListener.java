/*
 * Runs once, just before the anchor view's next draw, to bring an expandable behaviour in line
 * with a floating action button's expanded state.
 */
package app.ui.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import expandable.ExpandableBehavior;

import expandable.Expandable;

public final class ExpandOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View anchorView;
    public final int expandedId;
    public final Expandable fab;

    public ExpandOnPreDrawListener(ExpandableBehavior expandableBehavior, View view, int expandedId, Expandable expandable) {
        this.behavior = expandableBehavior;
        this.anchorView = view;
        this.expandedId = expandedId;
        this.fab = expandable;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // The listener removes itself first, so it fires only on the first pre-draw pass.
        this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior expandableBehavior = this.behavior;
        // Acts only while the behaviour's field a still equals expandedId. In that case w receives
        // the button, the anchor, the button's isExpanded value and false.
        if (expandableBehavior.a == this.expandedId) {
            Expandable expandable = this.fab;
            expandableBehavior.w((View) expandable, this.anchorView, ((FloatingActionButton) expandable).isExpanded(), false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
