// Stand-in (skeleton): library internal kotlin.text helpers under part B's renamed name strings.ModelHelper, reached only from the library cases of part B's merged switch classes; not part of any job.
package strings;

public class ModelHelper {
    public static StringBuilder builderOf(Object p0, long p1, Object p2) { throw new UnsupportedOperationException(); }
}
