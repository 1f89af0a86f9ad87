// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name fc.n_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class n_2 {
    public fc.i_2 c;
    public fc.FieldDelegate d;
    public fc.FieldDelegate e;
    public fc.FieldDelegate f;
    public fc.FieldDelegate g;
    public fc.FieldDelegate h;
    public fc.FieldDelegate i;
    public fc.FieldDelegate j;
    public fc.FieldDelegate k;
    public fc.FieldDelegate l;
    public static ie.s_2[] m;
    public long k() { throw new UnsupportedOperationException(); }
    public boolean l() { throw new UnsupportedOperationException(); }
    public boolean m() { throw new UnsupportedOperationException(); }
}
