// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name fc.u_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class u_2 {
    public static fc.FieldDelegate c;
    public static fc.FieldDelegate d;
    public static Object f;
    public static fc.FieldDelegate g;
    public static fc.FieldDelegate h;
    public static fc.FieldDelegate i;
    public static ie.s_2[] j;
    public static <T> T k() { throw new UnsupportedOperationException(); }
}
