// Part B own enum (lost in the shrunk build); the order is ProfileFragment.showSubscriptionStatus's ordinals:
// active, expiring, inactive, unknown.
package app.profile;

public enum SubscriptionStatus {
    ACTIVE,
    EXPIRING,
    INACTIVE,
    UNKNOWN
}
