// Stand-in (skeleton): library internal kotlin.collections.CollectionsKt under part B's renamed name od.ListUtils, reached only from the library cases of part B's merged switch classes; not part of any job.
package od;

public class ListUtils {
    public static <T> T V(Object p0) { throw new UnsupportedOperationException(); }
}
