// Stand-in (skeleton): library internal kotlin.collections under part B's renamed name app.collections.ListUtilsKt, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.collections;

public class ListUtilsKt {
    public static <T> T toCompactList(Object p0) { throw new UnsupportedOperationException(); }
}
