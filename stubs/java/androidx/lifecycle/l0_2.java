// Stand-in (skeleton): library internal suspend lambda (R8-merged: WorkManager's CoroutineWorker foreground step and Room's table-observation flow) under part B's renamed name androidx.lifecycle.l0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.lifecycle;

public class l0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public l0_2(Object a, Object b, Object c, Object d, Object e) {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }
}
