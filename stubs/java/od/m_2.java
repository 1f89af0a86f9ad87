// Stand-in: kotlin.collections.CollectionsKt under part B's renamed name od.m_2; hands on to kotlin.collections.CollectionsKt.
package od;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {}

    /** asSequence() */
    public static k_2 a0(Iterable<?> iterable) { return new k_2(iterable); }

    /** first() */
    public static Object f0(List<?> list) { return kotlin.collections.CollectionsKt.first(list); }

    /** firstOrNull() */
    public static Object h0(Iterable<?> iterable) { return kotlin.collections.CollectionsKt.firstOrNull(iterable); }

    /** joinTo(buffer, separator, prefix, postfix, transform) with Kotlin's default mask (null = default; a transform that is no Function1 is left out) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Appendable k0(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinTo(iterable, buffer, separator == null ? ", " : separator,
                prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform instanceof Function1 ? (Function1) transform : null);
    }

    /** joinToString(separator, prefix, postfix, transform) with Kotlin's default mask (null = default; a transform that is no Function1 is left out) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String l0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, separator == null ? ", " : separator,
                prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform instanceof Function1 ? (Function1) transform : null);
    }

    /** toList() */
    public static List<?> H0(Iterable<?> iterable) { return kotlin.collections.CollectionsKt.toList(iterable); }
}
