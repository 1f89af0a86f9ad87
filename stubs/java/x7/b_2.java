// Stand-in: RxRelay 2 BehaviorRelay under part B's renamed name x7.b_2 (o = createDefault, q = the empty subscriber array); it is an Observable (qc.f_2) and hands on to com.jakewharton.rxrelay2.BehaviorRelay.
package x7;

import com.jakewharton.rxrelay2.BehaviorRelay;

public class b_2 extends qc.f_2 implements io.reactivex.functions.Consumer<Object> {
    public static final Object[] q = new Object[0];
    public final BehaviorRelay<Object> relay;

    public b_2() { relay = BehaviorRelay.create(); }
    private b_2(Object initial) { relay = BehaviorRelay.createDefault(initial); }

    /** createDefault (R8 name). */
    public static b_2 o(Object initial) { return new b_2(initial); }

    @Override public void accept(Object value) { relay.accept(value); }
    public Object getValue() { return relay.getValue(); }
    public boolean hasValue() { return relay.hasValue(); }

    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) { relay.subscribe(observer); }
}
