// Stand-in (skeleton): library internal Glide under part B's renamed name h3.c_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package h3;

public class c_2 {
    public Object a;
    public java.util.ArrayList b;
    public h3.c_2 c;
    public h3.c_2 d;
    public c_2() { }
    public c_2(Object p0) { }
}
