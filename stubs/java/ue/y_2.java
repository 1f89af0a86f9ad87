// Stand-in (skeleton): library internal kotlin-reflect internal descriptor visitor (by package) under part B's renamed name ue.y_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ue;

public class y_2 {
    public Object m;
    public Object k;
    public Object q;
    public <T> T l() { throw new UnsupportedOperationException(); }
    public <T> T w0() { throw new UnsupportedOperationException(); }
    public <T> T e() { throw new UnsupportedOperationException(); }
    public <T> T j() { throw new UnsupportedOperationException(); }
    public <T> T b0() { throw new UnsupportedOperationException(); }
    public <T> T C0() { throw new UnsupportedOperationException(); }
    public <T> T p() { throw new UnsupportedOperationException(); }
    public <T> T n() { throw new UnsupportedOperationException(); }
    public <T> T M() { throw new UnsupportedOperationException(); }
    public <T> T D() { throw new UnsupportedOperationException(); }
    public <T> T q_3() { throw new UnsupportedOperationException(); }
    public <T> T getName() { throw new UnsupportedOperationException(); }
    public <T> T s() { throw new UnsupportedOperationException(); }
    public <T> T l0() { throw new UnsupportedOperationException(); }
    public <T> T m() { throw new UnsupportedOperationException(); }
    public <T> T B() { throw new UnsupportedOperationException(); }
}
