// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name fc.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fc;

public class d_2 {
    public static Long c(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T d(Object p0) { throw new UnsupportedOperationException(); }
}
