// Stand-in (skeleton): library internal Material (newer) state-dependent shape appearance under part B's renamed name shape.ShapeAppearanceOverlay, reached only from library remnants (app/button2/MaterialButtonHelper); not part of any job.
package shape;

public class ShapeAppearanceOverlay {
}
