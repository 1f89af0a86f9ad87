// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name fc.j_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class j_2 {
    public static fc.i_2 c;
    public static t2.m_2 d;
    public static fc.FieldDelegate e;
    public static fc.FieldDelegate f;
    public static ie.s_2[] g;
    public static <T> T k() { throw new UnsupportedOperationException(); }
    public static <T> T l() { throw new UnsupportedOperationException(); }
    public static <T> T m() { throw new UnsupportedOperationException(); }
}
