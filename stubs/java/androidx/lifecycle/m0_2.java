// Stand-in (skeleton): library internal androidx repeatOnLifecycle suspend lambda under part B's renamed name androidx.lifecycle.m0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.lifecycle;

public class m0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public m0_2(z_2 lifecycle, Object scope, kotlin.jvm.functions.Function2 block, Object continuation) {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }
}
