// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name fc.l_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class l_2 {
    public fc.i_2 c;
    public t2.l_2 d;
    public static ie.s_2[] e;
    public long k() { throw new UnsupportedOperationException(); }
    public boolean l() { throw new UnsupportedOperationException(); }
    public boolean m() { throw new UnsupportedOperationException(); }
}
