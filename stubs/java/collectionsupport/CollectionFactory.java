// Stand-in (skeleton): library internal kotlin.collections under part B's renamed name collectionsupport.CollectionFactory, reached only from the library cases of part B's merged switch classes; not part of any job.
package collectionsupport;

public class CollectionFactory {
    /** listOf(vararg elements) */
    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
