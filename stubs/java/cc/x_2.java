// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name cc.x_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package cc;

public class x_2 {
    public static cc.x_2.Holder c;
    public static cc.x_2.Holder r;
    public static cc.x_2.Holder s;
    /** holder read as x_2.c.c / x_2.r.a */
    public static class Holder { public Object c; public Object a; public Object d; }
}
