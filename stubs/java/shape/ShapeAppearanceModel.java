// Stand-in: Material ShapeAppearanceModel under part B's renamed name shape.ShapeAppearanceModel; hands on to com.google.android.material.shape.ShapeAppearanceModel.
package shape;

public class ShapeAppearanceModel extends com.google.android.material.shape.ShapeAppearanceModel {
    public ShapeAppearanceModel() {
        super();
    }
}
