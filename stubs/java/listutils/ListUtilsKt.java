// Stand-in: kotlin.collections.CollectionsKt (firstOrNull) under part B's renamed name listutils.ListUtilsKt; hands on to kotlin.collections.CollectionsKt.
package listutils;

import java.util.List;

public final class ListUtilsKt {
    private ListUtilsKt() {}

    public static Object firstOrNull(List<?> list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }
}
