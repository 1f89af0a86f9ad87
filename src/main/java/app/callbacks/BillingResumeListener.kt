package app.callbacks

import com.android.billingclient.api.BillingClientStateListener
import app.dispatch.BillingResult
import app.dispatch.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a BillingManager coroutine with the billing client's answer: kind 0 the connection
 * (true when set up, false when it fails or is lost), kind 1 the product details (the first
 * product, or null).
 */
class BillingResumeListener(private val continuation: CancellableContinuation<*>, private val kind: Int) :
    BillingClientStateListener, ProductDetailsResponseListener {

    @Suppress("UNCHECKED_CAST")
    private fun resume(value: Any?) {
        if (continuation.isActive) {
            (continuation as CancellableContinuation<Any?>).resumeWith(Result.success(value))
        }
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        resume(result.responseCode == 0 /* BillingResponseCode.OK */)
    }

    override fun onBillingServiceDisconnected() {
        resume(false)
    }

    override fun onProductDetailsResponse(result: BillingResult, productDetailsList: List<ProductDetails>) {
        resume(if (result.responseCode == 0 /* BillingResponseCode.OK */) productDetailsList.firstOrNull() else null)
    }
}
