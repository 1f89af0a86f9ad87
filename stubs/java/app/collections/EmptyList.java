// Stand-in: kotlin.collections.EmptyList under part B's renamed name app.collections.EmptyList; hands on to kotlin.collections.CollectionsKt.emptyList().
package app.collections;

import java.util.List;

public final class EmptyList {
    private EmptyList() {}

    public static final List<Object> INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
