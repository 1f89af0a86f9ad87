// Stand-in (skeleton): library internal kotlin.collections under part B's renamed name collections.CollectionUtils, reached only from the library cases of part B's merged switch classes; not part of any job.
package collections;

public class CollectionUtils {
    public static <T> T sizeOrDefault(Object p0) { throw new UnsupportedOperationException(); }
}
