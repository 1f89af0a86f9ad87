// Stand-in (skeleton): library internal kotlin SuspendLambda subclass (renamed); see androidx/lifecycle/MultiCaseSuspendLambda.java under part B's renamed name androidx.lifecycle.MultiSuspendLambda, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.lifecycle;

public class MultiSuspendLambda {
    public MultiSuspendLambda() {}
    public MultiSuspendLambda(Object p0, Object p1, int p2) {}
}
