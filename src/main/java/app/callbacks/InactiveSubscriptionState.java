// Part B own class (lost in the shrunk build): no active subscription purchase.
package app.callbacks;

public final class InactiveSubscriptionState extends SubscriptionState {
    public static final InactiveSubscriptionState INSTANCE = new InactiveSubscriptionState();

    private InactiveSubscriptionState() {
    }
}
