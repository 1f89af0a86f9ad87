// Stand-in: RxRelay 2 PublishRelay under part B's renamed name app.bus.EventBus (MessageManager's own publisher: new, accept, subscribeOn ...); it is an x7.d_2 and hands on to com.jakewharton.rxrelay2.PublishRelay.
package app.bus;

public class EventBus extends x7.d_2<Object> {
    public EventBus() {}
}
