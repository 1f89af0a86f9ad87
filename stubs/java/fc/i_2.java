// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name fc.i_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class i_2 {
    public <T> T d(Object p0) { throw new UnsupportedOperationException(); }
    public long k() { throw new UnsupportedOperationException(); }
    public long l() { throw new UnsupportedOperationException(); }
}
