package app.callbacks

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/** Answer to BillingManager.acknowledgePurchase: the callback gets whether it succeeded. */
class AcknowledgeListener(private val kind: Int, private val onAcknowledge: (Boolean) -> Unit) :
    AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        onAcknowledge(result.responseCode == BillingClient.BillingResponseCode.OK)
    }
}
