// Stand-in: kotlin.Unit under part B's renamed name unit.UnitValue; hands on to kotlin.Unit (toString of kotlin.Unit.INSTANCE).
package unit;

/** Callers declare locals of this type, and kotlin.Unit is final, so the value is an own singleton standing for kotlin.Unit.INSTANCE. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {}

    @Override public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
