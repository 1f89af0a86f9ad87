// Stand-in: kotlin.collections.CollectionsKt under part B's renamed name collections.ListUtils; hands on to kotlin.collections.CollectionsKt.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    private ListUtils() {}

    /** first() */
    public static Object head(List<?> list) { return kotlin.collections.CollectionsKt.first(list); }

    /** collectionSizeOrDefault(10): the capacity Kotlin's map {} gives its ArrayList */
    public static int copyList(Iterable<?> iterable) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10); }

    /** toMutableList() */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ArrayList toMutableList(Collection<?> collection) { return new ArrayList(collection); }

    /** takeLast(n) */
    public static List<?> takeLast(int n, List<?> list) { return kotlin.collections.CollectionsKt.takeLast(list, n); }
}
