// Stand-in (skeleton): library internal Material (newer) corner/color spring overlay under part B's renamed name overlay.ColorOverlay, reached only from library remnants (app/button2/MaterialButtonHelper); not part of any job.
package overlay;

public class ColorOverlay {
}
