// Stand-in: kotlin.collections.CollectionsKt (first) under part B's renamed name od.StringJoiner; hands on to kotlin.collections.CollectionsKt.
package od;

import java.util.List;

public final class StringJoiner {
    private StringJoiner() {}

    /** first() */
    public static Object first(List<?> list) { return kotlin.collections.CollectionsKt.first(list); }

    /** firstOrNull() of an array (AccountRepository: a null answer is an API error) [O1b] */
    public static Object first(Object[] array) { return kotlin.collections.ArraysKt.firstOrNull(array); }
}
