// Stand-in: kotlin.jvm.internal.Reflection (its factory) under part B's renamed name ce.Reflection; hands on to kotlin.jvm.internal.Reflection.property1.
package ce;

public final class Reflection {
    /** the reflection factory */
    public static final Reflection a = new Reflection();

    private Reflection() {}

    /** property1(reference) */
    public ie.KProperty f(PropertyReference1Impl reference) {
        Object property = kotlin.jvm.internal.Reflection.property1(reference);
        return property instanceof ie.KProperty ? (ie.KProperty) property : reference;
    }
}
