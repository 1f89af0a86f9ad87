// Part B own interface (missing from the shrunk build), written from its one use: the listener that
// BillingCallbackDispatcher's ListenerCall codes 14 to 17 (and the default) call.
package app.events;

public interface EventListener {
    void handleEvent(ListenerEvent event);

    void processEvent(ListenerEvent event);

    void finishEvent(ListenerEvent event);

    void reset();

    void clear();
}
