// Stand-in: Play Billing BillingClientImpl under part B's renamed name app.dispatch.c_2; the library is not served: connects OK at once, answers "unpaid" (no purchases, no product details, billing flow unavailable).
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import java.util.Collections;

public final class c_2 extends BillingClient {
    private static final BillingResult OK = new BillingResult(0, "");
    private static final BillingResult UNAVAILABLE = new BillingResult(3, "Billing is not available (stand-in).");

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Connected flag (BillingClientImpl's ready state). */
    public volatile boolean z;

    public c_2(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.broadcastManager.listener = listener;
    }

    /** Second readiness check of BillingClientImpl (service bound and set up). */
    public boolean d0() {
        return z;
    }

    /** startConnection through part B's renamed listener a3.d_2. */
    public void G(final a3.d_2 listener) {
        z = true;
        mainHandler.post(() -> listener.d(new a3.i_2(0, "")));
    }

    @Override
    public boolean isReady() {
        return z;
    }

    @Override
    public void startConnection(final BillingClientStateListener listener) {
        z = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(OK));
    }

    @Override
    public void endConnection() {
        z = false;
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        mainHandler.post(() -> listener.onQueryPurchasesResponse(OK, Collections.emptyList()));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        mainHandler.post(() -> listener.onProductDetailsResponse(OK, Collections.emptyList()));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return UNAVAILABLE;
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(UNAVAILABLE));
    }
}
