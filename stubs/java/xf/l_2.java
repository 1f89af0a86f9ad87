// Stand-in (skeleton): library internal kotlin-reflect DescriptorRenderer (by package) under part B's renamed name xf.l_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package xf;

public class l_2 {
    public static Object Y;
    public Object G;
    public Object i;
    public Object x;
    public Object A;
    public Object O;
    public Object H;
    public Object o;
    public Object P;
    public Object q;
    public Object g;
    public Object T;
    public Object l;
    public Object k;
}
