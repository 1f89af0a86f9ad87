// Stand-in (skeleton): library internal kotlin-reflect jvm signatures (by package) under part B's renamed name nf.p_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package nf;

public class p_2 {
    public Object a;
    public java.util.ArrayList b;
    public nd.h c;
    public p_2() {}
    public p_2(Object p0, Object p1, Object p2) {}
}
