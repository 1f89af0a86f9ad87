// Part B own class (lost in the shrunk build), written plainly from its uses: the billing purchase state that
// BillingCallbackDispatcher publishes (Active / Inactive / Unknown) and the profile screen reads.
package app.callbacks;

public abstract class SubscriptionState {
}
