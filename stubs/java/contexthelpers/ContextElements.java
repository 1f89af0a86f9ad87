// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name contexthelpers.ContextElements, reached only from the library cases of part B's merged switch classes; not part of any job.
package contexthelpers;

public class ContextElements {
    public static <T> T get(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T minusKey(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T plus(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
