// Stand-in (skeleton): protobuf-lite (kotlin-metadata shaded) (by package) under part B's renamed name wf.n_2; members are those part B calls, with bodies that throw until a job needs them.
package wf;

/** GeneratedExtension */
public class n_2 {
    /** descriptor (m = isRepeated) */
    public m_2 d;
    /** singularFromFieldSetType */
    public Object a(Object p0) { throw new UnsupportedOperationException(); }
}
