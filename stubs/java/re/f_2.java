// Stand-in (skeleton): library internal kotlin-reflect internal descriptors (by package) under part B's renamed name re.f_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package re;

/** class kind */
public enum f_2 {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT;
    /** isSingleton */
    public boolean a() { throw new UnsupportedOperationException(); }
}
