package app.callbacks

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import app.dispatch.BillingResult

/** Answer to BillingManager.acknowledgePurchase: the callback gets whether it succeeded. */
class AcknowledgeListener(private val kind: Int, private val onAcknowledge: (Boolean) -> Unit) :
    AcknowledgePurchaseResponseListener {

    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        onAcknowledge(result.responseCode == 0 /* BillingResponseCode.OK */)
    }
}
