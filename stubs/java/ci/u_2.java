// Stand-in (skeleton): library internal OkHttp RoutePlanner.ConnectResult under part B's renamed name ci.u_2 (b = nextPlan, c = throwable), reached only from the library cases of part B's merged switch classes; not part of any job.
package ci;

public class u_2 {
    public v_2 b;
    public Throwable c;
}
