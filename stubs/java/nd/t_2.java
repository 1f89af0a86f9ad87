// Stand-in: kotlin.Unit under part B's renamed name nd.t_2; hands on to kotlin.Unit (toString/hashCode of kotlin.Unit.INSTANCE).
package nd;

/**
 * Callers declare locals of this type ({@code t_2 unit = t_2.a}), and kotlin.Unit is final, so the
 * value is an own singleton that stands for kotlin.Unit.INSTANCE.
 */
public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {}

    @Override public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
