// Stand-in (skeleton): library internal kotlin.jvm.internal PropertyReference (used by kotlin-metadata flags properties) under part B's renamed name app.runtime.ReflectedProperty, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.runtime;

public class ReflectedProperty {
    public ReflectedProperty() {}
    public ReflectedProperty(Object p0, Object p1, Object p2, int p3) {}
    /** get(receiver): the property's value on receiver */
    public Object get(Object receiver) { throw new UnsupportedOperationException(); }
}
