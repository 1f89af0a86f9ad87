package app.callbacks

import app.dispatch.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * BillingManager's purchase callbacks: kind 0 the client's purchase updates
 * (BillingCallbackDispatcher.handlePurchasesUpdated), kind 1 the answer to the subscription query
 * (BillingCallbackDispatcher.handlePurchaseQuery, which sets the purchase state).
 */
class BillingListener(private val kind: Int) : PurchasesUpdatedListener, PurchasesResponseListener {

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        BillingCallbackDispatcher.handlePurchasesUpdated(result, purchases)
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) {
        BillingCallbackDispatcher.handlePurchaseQuery(result, purchases)
    }
}
