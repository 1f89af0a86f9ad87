// Stand-in: kotlin.collections CollectionsKt (collectionSizeOrDefault) under part B's renamed name od.o_2; hands on to kotlin.collections.CollectionsKt.
package od;

public final class o_2 {
    private o_2() {}

    /** collectionSizeOrDefault(10): the capacity Kotlin's map {} gives its ArrayList */
    public static int V(Iterable<?> iterable) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10); }
}
