// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name fc.e_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class e_2 {
    public static fc.i_2 c;
    public static t2.m_2 d;
    public static fc.FieldDelegate e;
    public static fc.FieldDelegate f;
    public static fc.FieldDelegate g;
    public static fc.FieldDelegate h;
    public static fc.FieldDelegate i;
    public static fc.FieldDelegate j;
    public static fc.FieldDelegate k;
    public static fc.FieldDelegate l;
    public static fc.FieldDelegate m;
    public static ie.s_2[] n;
    public static <T> T k() { throw new UnsupportedOperationException(); }
    public static <T> T l() { throw new UnsupportedOperationException(); }
    public static <T> T m() { throw new UnsupportedOperationException(); }
}
