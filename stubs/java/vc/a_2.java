// Stand-in: RxJava 2 Functions helpers under part B's renamed name vc.a_2 (constructed with a Function3: Array3Func for combineLatest; with an int: identity function, always-true predicate, empty consumer); hands on to io.reactivex.functions.
package vc;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements Function<Object, Object>, Predicate<Object>, Consumer<Object> {
    public final int kind;
    public final Function3 f;

    public a_2(int kind) { this.kind = kind; this.f = null; }
    public a_2(Function3 f) { this.kind = -1; this.f = f; }

    @Override public Object apply(Object o) throws Exception {
        if (f != null) {
            Object[] a = (Object[]) o;
            if (a.length != 3) throw new IllegalArgumentException("Array of size 3 expected but got " + a.length);
            return f.apply(a[0], a[1], a[2]);
        }
        return o;
    }

    @Override public boolean test(Object o) { return true; }
    @Override public void accept(Object o) {}
}
