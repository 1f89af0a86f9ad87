// Stand-in: RxRelay 2 BehaviorRelay under part B's renamed name state.StateHolder; hands on to com.jakewharton.rxrelay2.BehaviorRelay.
package state;

import com.jakewharton.rxrelay2.BehaviorRelay;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the BehaviorRelay names part B uses (state.StateHolder < app.reactive.StateHolder <
 * relay.StateHolder): an Observable (qc.f_2) and a Consumer; `value` is BehaviorRelay's current
 * value (`.value.get()`), kept in step by accept. create/createDefault give the most derived name. [O1b]
 */
public class StateHolder extends qc.f_2 implements io.reactivex.functions.Consumer<Object> {
    public final AtomicReference<Object> value = new AtomicReference<>();
    public final BehaviorRelay<Object> relay;

    protected StateHolder() {
        relay = BehaviorRelay.create();
    }

    protected StateHolder(Object initial) {
        relay = BehaviorRelay.createDefault(initial);
        value.set(initial);
    }

    public static relay.StateHolder create() {
        return new relay.StateHolder();
    }

    /** BehaviorRelay.create() seeded with a first value (part B's create(v)). */
    public static relay.StateHolder create(Object initial) {
        return new relay.StateHolder(initial);
    }

    public static relay.StateHolder createDefault(Object initial) {
        return new relay.StateHolder(initial);
    }

    @Override
    public void accept(Object v) {
        value.set(v);
        relay.accept(v);
    }

    public Object getValue() {
        return relay.getValue();
    }

    public boolean hasValue() {
        return relay.hasValue();
    }

    @Override
    protected void subscribeActual(io.reactivex.Observer<? super Object> observer) {
        relay.subscribe(observer);
    }
}
