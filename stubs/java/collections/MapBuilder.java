// Stand-in: kotlin.collections.MapsKt (hashMapOf) under part B's renamed name collections.MapBuilder; hands on to kotlin.collections.MapsKt.
package collections;

import java.util.HashMap;

public final class MapBuilder {
    private MapBuilder() {}

    /** hashMapOf(pairs): each pair is a kotlin.Pair, an nd.Pair or a Map.Entry */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static HashMap hashMapOf(Object... pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) converted[i] = od.MapBuilder.toPair(pairs[i]);
        return kotlin.collections.MapsKt.hashMapOf(converted);
    }
}
