// Stand-in: kotlin.collections.CollectionsKt (arrayListOf) under part B's renamed name collections.ListFactory; hands on to kotlin.collections.CollectionsKt.
package collections;

import java.util.ArrayList;

public final class ListFactory {
    private ListFactory() {}

    /** arrayListOf(elements) */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) { return kotlin.collections.CollectionsKt.arrayListOf(elements); }
}
