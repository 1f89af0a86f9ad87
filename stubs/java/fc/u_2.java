// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name fc.u_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class u_2 {
    public fc.FieldDelegate c;
    public fc.FieldDelegate d;
    public io.sentry.internal.debugmeta.c_2 f;
    public fc.FieldDelegate g;
    public fc.FieldDelegate h;
    public fc.FieldDelegate i;
    public static ie.s_2[] j;
    public long k() { throw new UnsupportedOperationException(); }
}
