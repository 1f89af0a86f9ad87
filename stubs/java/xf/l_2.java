// Stand-in (skeleton): library internal kotlin-reflect DescriptorRenderer (by package) under part B's renamed name xf.l_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package xf;

public class l_2 {
    public static ie.s_2[] Y;
    public k_2 G;
    public k_2 i;
    public k_2 x;
    public k_2 A;
    public k_2 O;
    public k_2 H;
    public k_2 o;
    public k_2 P;
    public k_2 q;
    public k_2 g;
    public k_2 T;
    public k_2 l;
    public k_2 k;
    public boolean n() { throw new UnsupportedOperationException(); }
}
