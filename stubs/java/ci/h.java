// Stand-in (skeleton): library internal OkHttp Exchange under part B's renamed name ci.h (e = its owner), reached only from the library cases of part B's merged switch classes; not part of any job.
package ci;

public class h {
    public Object e;
}
