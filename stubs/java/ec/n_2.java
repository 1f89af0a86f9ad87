// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name ec.n_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ec;

public class n_2 {
    public static Object a;
    public static Object b;
}
