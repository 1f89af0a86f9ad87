// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name ec.y_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ec;

public class y_2 implements ec.p_2 {
    public y_2(Object... args) { }
}
