// Part B own interface (missing from the shrunk build), written from its one use: BillingCallbackDispatcher
// (codes 14 to 17 and default) calls one EventListener method per code.
package app.events;

public interface ListenerCall {
    void invoke(EventListener listener, ListenerEvent event, boolean flag);
}
