// Stand-in (skeleton): library internal kotlin-reflect internal descriptors (by package) under part B's renamed name re.t_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package re;

/** function descriptor */
public interface t_2 extends k_2 {
    default java.util.List U() { throw new UnsupportedOperationException(); }
    default ef.o_2 e() { throw new UnsupportedOperationException(); }
    default boolean h0() { throw new UnsupportedOperationException(); }
    default java.util.Collection r() { throw new UnsupportedOperationException(); }
    default boolean z0() { throw new UnsupportedOperationException(); }
    default boolean g0() { throw new UnsupportedOperationException(); }
    default boolean o() { throw new UnsupportedOperationException(); }
    default boolean p() { throw new UnsupportedOperationException(); }
    default boolean e0() { throw new UnsupportedOperationException(); }
    default boolean o0() { throw new UnsupportedOperationException(); }
    default java.util.List getTypeParameters() { throw new UnsupportedOperationException(); }
    default java.util.List y0() { throw new UnsupportedOperationException(); }
    default mg.x_2 g() { throw new UnsupportedOperationException(); }
    /** hasSynthesizedParameterNames */
    default boolean R() { throw new UnsupportedOperationException(); }
}
