/*
 * Handles a billing connection result: code 0 calls BillingManager.reconnect, while any other
 * code, and a disconnect through g, reset BillingManager.purchaseState to
 * UnknownSubscriptionState.
 */
package app.callbacks;

import app.coroutines.r0_2;

public final class ResultListener implements a3.d_2 {
    @Override
    public final void d(a3.i_2 result) {
        if (result.a == 0) {
            BillingManager.reconnect();
        } else {
            r0_2 state = BillingManager.purchaseState;
            state.i(null, UnknownSubscriptionState.INSTANCE);
        }
    }

    @Override
    public final void g() {
        r0_2 state = BillingManager.purchaseState;
        state.i(null, UnknownSubscriptionState.INSTANCE);
    }
}
