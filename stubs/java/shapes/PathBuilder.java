// Stand-in (skeleton): library internal Material ShapePath under part B's relocated name shapes.PathBuilder, reached only from the library cases of part B's merged switch classes; not part of any job.
package shapes;

public class PathBuilder {
}
