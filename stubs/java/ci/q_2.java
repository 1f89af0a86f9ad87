// Stand-in (skeleton): library internal OkHttp RealConnection under part B's renamed name ci.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package ci;

public class q_2 {
}
