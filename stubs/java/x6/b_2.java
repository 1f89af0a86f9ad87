// Stand-in (skeleton): library internal Tink Key (a = the empty output prefix) under part B's renamed name x6.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package x6;

public abstract class b_2 {
    /** empty output prefix */
    public static final byte[] a = new byte[0];
}
