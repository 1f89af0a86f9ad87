// Stand-in (skeleton): library internal kotlin-reflect internal descriptors (by package) under part B's renamed name re.x_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package re;

public class x_2 {
    public x_2() {}
    public static Object ABSTRACT;
    public static Object FINAL;
    public <T> T E0() { throw new UnsupportedOperationException(); }
    public static Object r;
    public x_2(Object p0, Object p1) {}
    public Object l;
    public Object m;
    public Object n;
    public static Object SEALED;
}
