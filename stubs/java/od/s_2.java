// Stand-in: kotlin.collections.EmptyList under part B's renamed name od.s_2; hands on to kotlin.collections.CollectionsKt.emptyList().
package od;

import java.util.List;

public final class s_2 {
    private s_2() {}

    /** EmptyList.INSTANCE */
    public static final List<Object> k = kotlin.collections.CollectionsKt.emptyList();
}
