// Stand-in (skeleton): library internal kotlin-reflect internal descriptors (by package) under part B's renamed name re.m_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package re;

public interface m_2 {
    default Object A(ue.y_2 descriptor, Object data) { throw new UnsupportedOperationException(); }
    default Object F(ue.u_2 descriptor, Object data) { throw new UnsupportedOperationException(); }
    default Object J(ue.r0_2 descriptor, Object data) { throw new UnsupportedOperationException(); }
    default Object K(ue.w_2 descriptor, Object data) { throw new UnsupportedOperationException(); }
    default Object M(ue.h0_2 descriptor, Object data) { throw new UnsupportedOperationException(); }
    default Object N(ue.i0_2 descriptor, Object data) { throw new UnsupportedOperationException(); }
    default Object U(ue.b0_2 descriptor, Object data) { throw new UnsupportedOperationException(); }
    default Object V(Object data, ue.z_2 descriptor) { throw new UnsupportedOperationException(); }
    default Object f(ue.f_2 descriptor, Object data) { throw new UnsupportedOperationException(); }
    default Object i(ue.h descriptor, Object data) { throw new UnsupportedOperationException(); }
    default Object m(ue.i_2 descriptor, Object data) { throw new UnsupportedOperationException(); }
    default Object n(re.t_2 descriptor, Object data) { throw new UnsupportedOperationException(); }
    default Object r(ue.j0_2 descriptor, Object data) { throw new UnsupportedOperationException(); }
}
