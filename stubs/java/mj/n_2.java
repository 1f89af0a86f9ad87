// Stand-in (skeleton): library internal retrofit2 ExecutorCallbackCall (callback executor k, delegate call) under part B's renamed name mj.n_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package mj;

public class n_2 implements z_2 {
    public final java.util.concurrent.Executor k;
    public final z_2 delegate;

    public n_2(java.util.concurrent.Executor callbackExecutor, z_2 delegate) {
        this.k = callbackExecutor;
        this.delegate = delegate;
    }
}
