// Stand-in (skeleton): library internal kotlin.Pair under part B's renamed name nd.h, reached only from the library cases of part B's merged switch classes; not part of any job.
package nd;

public class h {
    /** first */
    public Object k;
    /** second */
    public Object l;
}
