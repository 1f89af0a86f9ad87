// Stand-in: androidx ViewPropertyAnimatorCompat under part B's renamed name p0.l0_2; hands on to androidx.core.view.ViewPropertyAnimatorCompat.
package p0;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class l0_2 {

    /** The real animator. */
    public final ViewPropertyAnimatorCompat animator;

    public l0_2(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    /** cancel() */
    public void b() {
        animator.cancel();
    }

    /** alpha(value) */
    public l0_2 a(float value) {
        animator.alpha(value);
        return this;
    }

    /** setListener(listener) */
    public l0_2 d(androidx.core.view.ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
