// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.t_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

public class t_2 {
    public <T> T e() { throw new UnsupportedOperationException(); }
    public <T> T y0() { throw new UnsupportedOperationException(); }
    public <T> T U() { throw new UnsupportedOperationException(); }
    public <T> T h0() { throw new UnsupportedOperationException(); }
    public <T> T r() { throw new UnsupportedOperationException(); }
    public <T> T z0() { throw new UnsupportedOperationException(); }
    public <T> T g0() { throw new UnsupportedOperationException(); }
    public <T> T o() { throw new UnsupportedOperationException(); }
    public <T> T p() { throw new UnsupportedOperationException(); }
    public <T> T e0() { throw new UnsupportedOperationException(); }
    public <T> T o0() { throw new UnsupportedOperationException(); }
    public <T> T getTypeParameters() { throw new UnsupportedOperationException(); }
    public <T> T g() { throw new UnsupportedOperationException(); }
}
