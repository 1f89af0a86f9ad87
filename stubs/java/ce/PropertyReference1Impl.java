// Stand-in: kotlin.jvm.internal.PropertyReference1Impl under part B's renamed name ce.PropertyReference1Impl; hands on to kotlin.jvm.internal.PropertyReference1Impl.
package ce;

public class PropertyReference1Impl extends kotlin.jvm.internal.PropertyReference1Impl implements ie.KProperty {
    public PropertyReference1Impl(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
