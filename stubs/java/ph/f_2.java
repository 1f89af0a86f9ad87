// Stand-in (skeleton): library internal under part B's renamed name ph.f_2 (R8-merged suspend lambda; StateMachineLambda builds it as ph.f_2(store, null, 1) and hands it on as the onCompletion action (Function3) of a flow), reached only from the library cases of part B's merged switch classes; not part of any job.
package ph;

public class f_2 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public f_2() {
    }

    public f_2(Object receiver, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
