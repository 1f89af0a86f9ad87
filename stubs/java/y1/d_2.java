// Stand-in (skeleton): R8-merged Callable (the int picks the case) under part B's renamed name y1.d_2; part B's kind 10 (DispatchingHandler's ProRepository check) has no body in the shrunk code, so call() throws. Not part of any job as recovered.
package y1;

import java.util.concurrent.Callable;

public class d_2 implements Callable<Object> {

    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException("y1.d_2 kind " + kind + " is not in the shrunk code");
    }
}
