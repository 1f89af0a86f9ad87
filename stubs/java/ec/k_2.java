// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name ec.k_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ec;

public class k_2 {
    public k_2() { }
    public k_2(Object p0, Object p1, Object p2, Object p3) { }
}
