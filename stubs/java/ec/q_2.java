// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name ec.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ec;

public class q_2 implements ec.p_2 {
    public q_2() { }
    public q_2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { }
}
