// Stand-in: Material MaterialShapeDrawable (a newer Material's members) under part B's renamed name shape.MaterialShapeDrawable; hands on to com.google.android.material.shape.MaterialShapeDrawable (Material 1.4.0); the newer-only members are skeletons.
package shape;

import android.content.Context;

public class MaterialShapeDrawable extends com.google.android.material.shape.MaterialShapeDrawable implements Shapeable {
    /** drawable state (stroke); skeleton: not read back by the drawable */
    public ShapeState l = new ShapeState();
    /** shape transform (newer Material) */
    public transform.Transform O;

    public MaterialShapeDrawable(com.google.android.material.shape.ShapeAppearanceModel model) {
        super(model);
    }

    /** setStateListShapeAppearanceModel (newer Material) */
    public void t(ShapeAppearanceOverlay overlay) {
        throw new UnsupportedOperationException();
    }

    /** setCornerSpringForce (newer Material) */
    public void o(overlay.ColorOverlay overlay) {
        throw new UnsupportedOperationException();
    }

    /** initializeElevationOverlay */
    public void m(Context context) {
        initializeElevationOverlay(context);
    }

    /** setAlpha */
    public void p(int alpha) {
        setAlpha(alpha);
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }
}
