// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name cc.g1_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package cc;

public class g1_2 {
    public static Object b;
    public static Object c;
}
