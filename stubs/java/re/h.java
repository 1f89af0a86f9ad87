// Stand-in (skeleton): library internal kotlin-reflect internal descriptors (by package) under part B's renamed name re.h, reached only from the library cases of part B's merged switch classes; not part of any job.
package re;

/** classifier descriptor */
public interface h extends k_2 {
    /** original */
    default h a() { throw new UnsupportedOperationException(); }
    /** type constructor */
    default mg.WorkDispatcher B() { throw new UnsupportedOperationException(); }
    /** default type */
    default <T> T m() { throw new UnsupportedOperationException(); }
}
