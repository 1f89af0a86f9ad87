// Part B own class (lost in the shrunk build), written from its uses: BillingCallbackDispatcher builds it from the
// purchase (products, token, purchaseTime, acknowledged, autoRenewing, suspended); the profile screen reads
// active/cancelled/autoRenewing/startDate, AppUtils reads isActive/isExpired/productIds.
package app.callbacks;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;

public final class ActiveSubscriptionState extends SubscriptionState {
    public final List productIds;
    public final String token;
    public final long startDate;
    public final boolean acknowledged;
    public final boolean autoRenewing;
    public final boolean suspended;
    /** A suspended subscription is not active. */
    public final boolean active;
    /** A subscription that no longer renews has been cancelled by the user. */
    public final boolean cancelled;

    public ActiveSubscriptionState(List productIds, String token, long startDate, boolean acknowledged, boolean autoRenewing, boolean suspended) {
        this.productIds = productIds;
        this.token = token;
        this.startDate = startDate;
        this.acknowledged = acknowledged;
        this.autoRenewing = autoRenewing;
        this.suspended = suspended;
        this.active = !suspended;
        this.cancelled = !autoRenewing;
    }

    public boolean isActive() {
        return active;
    }

    public List getProductIds() {
        return productIds;
    }

    /** Expired one calendar month after the start (the period the profile screen shows), unless it renews. */
    public boolean isExpired() {
        if (autoRenewing) return false;
        long end = Instant.ofEpochMilli(startDate).atZone(ZoneId.systemDefault()).plusMonths(1L).toInstant().toEpochMilli();
        return System.currentTimeMillis() > end;
    }
}
