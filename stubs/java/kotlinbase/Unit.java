// Stand-in: kotlin.Unit under part B's renamed name kotlinbase.Unit; hands on to kotlin.Unit (toString of kotlin.Unit.INSTANCE).
package kotlinbase;

/** Callers declare locals of this type, and kotlin.Unit is final, so the value is an own singleton standing for kotlin.Unit.INSTANCE. */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {}

    @Override public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
