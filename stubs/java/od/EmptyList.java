// Stand-in: kotlin.collections.EmptyList under part B's renamed name od.EmptyList; hands on to kotlin.collections.CollectionsKt.emptyList().
package od;

import java.util.List;

public final class EmptyList {
    private EmptyList() {}

    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
