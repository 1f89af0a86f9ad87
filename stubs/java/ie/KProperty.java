// Stand-in: kotlin.reflect.KProperty under part B's renamed name ie.KProperty; hands on to kotlin.reflect.KProperty1.
package ie;

@SuppressWarnings("rawtypes")
public interface KProperty extends kotlin.reflect.KProperty1 {
}
