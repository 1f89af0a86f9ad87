// Stand-in (skeleton): library internal Contacts Reboot under part B's renamed name cc.w_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package cc;

public class w_2 {
    public cc.v_2 k;
    public w_2() { }
    public w_2(Object p0) { }
}
