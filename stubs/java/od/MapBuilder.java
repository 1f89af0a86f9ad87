// Stand-in: kotlin.collections.MapsKt (mapOf) under part B's renamed name od.MapBuilder; hands on to kotlin.collections.MapsKt.
package od;

import java.util.Map;

public final class MapBuilder {
    private MapBuilder() {}

    /** mapOf(pairs): each pair is a kotlin.Pair, an nd.Pair (part B's NameValuePair can be one) or a Map.Entry */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map of(Object... pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) converted[i] = toPair(pairs[i]);
        return kotlin.collections.MapsKt.mapOf(converted);
    }

    /** the pair as a kotlin.Pair */
    @SuppressWarnings("rawtypes")
    public static kotlin.Pair toPair(Object pair) {
        if (pair instanceof kotlin.Pair) return (kotlin.Pair) pair;
        if (pair instanceof nd.Pair) return ((nd.Pair) pair).toKotlin();
        if (pair instanceof Map.Entry) return new kotlin.Pair(((Map.Entry) pair).getKey(), ((Map.Entry) pair).getValue());
        throw new IllegalArgumentException("not a pair: " + pair);
    }
}
