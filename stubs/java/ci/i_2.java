// Stand-in (skeleton): library internal OkHttp ExchangeFinder under part B's renamed name ci.i_2 (c = find, e = routePlanner), reached only from the library cases of part B's merged switch classes; not part of any job.
package ci;

public interface i_2 {
    q_2 c();
    s_2 e();
}
