// Stand-in: kotlin.collections ArraysKt (asList) under part B's renamed name ce.ArrayUtils; hands on to kotlin.collections.ArraysKt.
package ce;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> List<T> asList(T[] array) { return kotlin.collections.ArraysKt.asList(array); }
}
