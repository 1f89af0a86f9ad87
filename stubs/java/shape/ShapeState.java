// Stand-in (skeleton): library internal Material MaterialShapeDrawable.MaterialShapeDrawableState (stroke part) under part B's renamed name shape.ShapeState, reached only from library remnants (app/button2/MaterialButtonHelper); not part of any job.
package shape;

import android.content.res.ColorStateList;

public class ShapeState {
    public float strokeWidth;
    public ColorStateList strokeColor;
}
