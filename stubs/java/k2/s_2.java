// Stand-in (skeleton): library internal WorkManager ListenableWorker under part B's renamed name k2.s_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package k2;

public abstract class s_2 {

    /** startWork() */
    public Object b() {
        throw new UnsupportedOperationException();
    }
}
