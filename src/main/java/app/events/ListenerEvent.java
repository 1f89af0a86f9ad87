// Part B own interface (missing from the shrunk build), written from its one use: the event handed to an
// EventListener by BillingCallbackDispatcher's ListenerCall codes; part B reads no member of it.
package app.events;

public interface ListenerEvent {
}
