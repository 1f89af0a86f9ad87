// Stand-in (skeleton): library internal kotlin.collections under part B's renamed name collections.ListUtilsKt, reached only from the library cases of part B's merged switch classes; not part of any job.
package collections;

public class ListUtilsKt {
    public static <T> T zip(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public static <T> T first(Object p0) { throw new UnsupportedOperationException(); }
}
