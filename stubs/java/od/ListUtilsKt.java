// Stand-in (skeleton): library internal kotlin.collections.CollectionsKt under part B's renamed name od.ListUtilsKt, reached only from the library cases of part B's merged switch classes; not part of any job.
package od;

public class ListUtilsKt {
    public static <T> T w0(Object p0) { throw new UnsupportedOperationException(); }
}
