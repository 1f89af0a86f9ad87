// Stand-in: RxRelay 2 PublishRelay under part B's renamed name x7.d_2 (l = the empty subscriber array); it is an Observable (qc.f_2) and hands on to com.jakewharton.rxrelay2.PublishRelay.
package x7;

import com.jakewharton.rxrelay2.PublishRelay;

public class d_2<T> extends relay.EventBus /* L2b: was qc.f_2; relay.EventBus -> bus.EventBus -> K2.PublishRelay -> qc.f_2 are its other names */ implements io.reactivex.functions.Consumer<T> {
    public static final Object[] l = new Object[0];
    public final PublishRelay<T> relay = PublishRelay.create();

    @Override public void accept(T value) { relay.accept(value); }
    public boolean hasObservers() { return relay.hasObservers(); }

    @SuppressWarnings("unchecked")
    @Override protected void subscribeActual(io.reactivex.Observer<? super Object> observer) {
        relay.subscribe((io.reactivex.Observer<? super T>) observer);
    }
}
