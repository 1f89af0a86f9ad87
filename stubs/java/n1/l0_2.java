// Stand-in (skeleton): library internal Room 2.7 TriggerBasedInvalidationTracker sync lambda under part B's renamed name n1.l0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n1;

public class l0_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public l0_2(i_2[] changes, m0_2 owner, d0_2 connection, Object continuation) {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }
}
