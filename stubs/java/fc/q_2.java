// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name fc.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class q_2 {
    public <T> T k() { throw new UnsupportedOperationException(); }
    public <T> T l() { throw new UnsupportedOperationException(); }
    public <T> T m() { throw new UnsupportedOperationException(); }
    public <T> T n() { throw new UnsupportedOperationException(); }
}
