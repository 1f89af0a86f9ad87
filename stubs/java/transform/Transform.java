// Stand-in (skeleton): library internal Material (newer) shape transform of MaterialShapeDrawable under part B's renamed name transform.Transform, reached only from library remnants (app/button2/MaterialButtonHelper); not part of any job.
package transform;

public class Transform {
}
