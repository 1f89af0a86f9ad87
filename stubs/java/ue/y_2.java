// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.y_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

/** class descriptor */
public abstract class y_2 implements re.e_2 {
    public Object m;
    public Object k;
    public Object q;
    public re.f_2 l() { throw new UnsupportedOperationException(); }
    public java.util.List w0() { throw new UnsupportedOperationException(); }
    public ef.o_2 e() { throw new UnsupportedOperationException(); }
    public re.x_2 j() { throw new UnsupportedOperationException(); }
    public boolean b0() { throw new UnsupportedOperationException(); }
    public boolean C0() { throw new UnsupportedOperationException(); }
    public boolean p() { throw new UnsupportedOperationException(); }
    public boolean n() { throw new UnsupportedOperationException(); }
    public boolean M() { throw new UnsupportedOperationException(); }
    public boolean D() { throw new UnsupportedOperationException(); }
    public re.k_2 q_3() { throw new UnsupportedOperationException(); }
    public java.util.List s() { throw new UnsupportedOperationException(); }
    public <T> T m() { throw new UnsupportedOperationException(); }
}
