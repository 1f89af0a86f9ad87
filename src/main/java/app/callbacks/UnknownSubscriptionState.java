// Part B own class (lost in the shrunk build): the purchase query failed, state unknown.
package app.callbacks;

public final class UnknownSubscriptionState extends SubscriptionState {
    public static final UnknownSubscriptionState INSTANCE = new UnknownSubscriptionState();

    private UnknownSubscriptionState() {
    }
}
