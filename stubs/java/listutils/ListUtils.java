// Stand-in: kotlin.collections CollectionsKt (collectionSizeOrDefault) under part B's renamed name listutils.ListUtils; hands on to kotlin.collections.CollectionsKt.
package listutils;

public final class ListUtils {
    private ListUtils() {}

    /** collectionSizeOrDefault(10): the capacity Kotlin's map {} gives its ArrayList */
    public static int sizeOrDefault(Iterable<?> iterable) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
