// Stand-in: kotlin.collections CollectionsKt (sortWith) under part B's renamed name od.q_2; hands on to kotlin.collections.CollectionsKt.
package od;

import java.util.Comparator;
import java.util.List;

public final class q_2 {
    private q_2() {}

    /** sortWith(comparator) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void W(List list, Comparator comparator) { kotlin.collections.CollectionsKt.sortWith(list, comparator); }
}
