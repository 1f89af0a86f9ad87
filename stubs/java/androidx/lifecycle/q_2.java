// Stand-in (skeleton): library internal androidx LifecycleController under part B's renamed name androidx.lifecycle.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.lifecycle;

public class q_2 {

    public q_2(z_2 lifecycle, Object dispatchQueue, Object parentJob) {
    }

    /** finish() */
    public void a() {
        throw new UnsupportedOperationException();
    }
}
