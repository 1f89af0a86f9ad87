/*
 * Keeps one shared billing client and drives subscription purchases through it. purchase holds the
 * mutex so that only one flow runs at a time. It connects the client if needed, finds a
 * subscription offer for the product, drains stale values from signal, launches the billing flow
 * and then waits up to 60 seconds for a Boolean through BackgroundActionLambda(0). purchaseState
 * holds the current subscription state, which purchaseFlow exposes read-only. appContext must be
 * set before getBillingClient or purchase runs, because the client is built lazily from it.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.b0_2
import com.android.billingclient.api.AcknowledgePurchaseParams
import app.dispatch.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import app.dispatch.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

object BillingManager {
    /**
     * Stays null until getBillingClient first builds it; reconnect and acknowledgePurchase treat
     * null as not ready and never build a client themselves.
     */
    @JvmField var billingClient: BillingClient? = null
    var connecting = false
    @JvmField val purchaseState: app.coroutines.r0_2 = app.coroutines.r0_2(UnknownSubscriptionState.INSTANCE)
    val purchaseFlow: StateFlow<Any> = purchaseState.asStateFlow()

    val mutex = Mutex()

    /**
     * Buffered, so values sent while nobody is receiving stay queued until purchase drains them
     * before the next flow.
     */
    @JvmField val signal: Channel<Boolean> = Channel(Channel.BUFFERED)

    lateinit var appContext: Context

    /**
     * Returns the cached client, or builds one with pending one-time purchases and automatic
     * service reconnection enabled and caches it; purchase calls this while holding the mutex.
     */
    fun getBillingClient(): BillingClient {
        val existingClient = billingClient
        if (existingClient != null) {
            return existingClient
        }

        val listener = BillingListener(0)

        val context = appContext
        val newClient = BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .enableAutoServiceReconnection()
            .build()

        billingClient = newClient

        return newClient
    }

    /**
     * Never starts a connection: a ready client queries SUBS purchases with BillingListener(1),
     * while a missing or unready client resets purchaseState to the unknown state.
     */
    @JvmStatic fun reconnect() {
        val services = billingClient
        if (services != null && services.isReady) {
            services.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build(),
                BillingListener(1)
            )
        } else {
            purchaseState.value = UnknownSubscriptionState.INSTANCE
        }
    }

    fun openSubscriptions(activity: b0_2) {
        // Targets the Play Store package first, so the subscriptions page opens in that app when
        // it is installed.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/account/subscriptions")
            setPackage("com.android.vending")
        }
        try {
            activity.startActivity(intent)
        } catch (ignore: Throwable) {
            // Play Store app unavailable: open the page in any viewer.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
            )
        }
    }

    /**
     * Suspends until BillingResumeListener(cont, 1) resumes the continuation, querying exactly one
     * product of type SUBS.
     */
    suspend fun queryProductDetails(client: BillingClient, productId: String): ProductDetails? =
        suspendCancellableCoroutine { cont ->
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(listOf(product))
                .build()
            client.queryProductDetailsAsync(params, BillingResumeListener(cont, 1))
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun purchase(activity: Activity, productId: String): Boolean {
        return mutex.withLock {
            val clientInstance = getBillingClient()

            // A ready client resumes with true at once; otherwise the result of startConnection,
            // as delivered to BillingResumeListener(cont, 0), decides the outcome.
            val connected = suspendCancellableCoroutine<Boolean> { cont ->
                if (clientInstance.isReady) {
                    cont.resume(true) { }
                } else {
                    clientInstance.startConnection(BillingResumeListener(cont, 0))
                }
            }

            if (!connected) {
                return@withLock false
            }

            val queriedProducts = queryProductDetails(clientInstance, productId)
                ?: return@withLock false

            // Uses the first offer whose token is not blank; no offers, or only blank tokens, end
            // the purchase with false.
            val offerToken = queriedProducts.subscriptionOfferDetails
                ?.firstOrNull { !it.offerToken.isBlank() }
                ?.offerToken
                ?: return@withLock false

            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(queriedProducts)
                    .setOfferToken(offerToken)
                    .build()
            )

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()

            // Drop results left over from an earlier purchase flow.
            while (!signal.isEmpty) {
                signal.tryReceive()
            }

            // Launched only after the drain, so the next value on signal is taken as this flow's
            // outcome.
            clientInstance.launchBillingFlow(activity, billingFlowParams)

            // A timeout after 60000 ms yields null, which becomes false, just as a missing result
            // does.
            val flowResult = withTimeoutOrNull(60000L) {
                BackgroundActionLambda(0).invoke(this)
            } as Boolean?
            flowResult ?: false
        }
    }

    /**
     * Acknowledges only when the client is ready and the purchase is not yet acknowledged, and the
     * result then arrives through AcknowledgeListener. Otherwise onAcknowledge runs at once with
     * the current flag, so an already acknowledged purchase gives true and an unready client gives
     * false.
     */
    @JvmStatic fun acknowledgePurchase(purchase: Purchase, onAcknowledge: (Boolean) -> Unit) {
        val clientInstance = billingClient
        if (clientInstance != null && clientInstance.isReady && !purchase.isAcknowledged) {
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            clientInstance.acknowledgePurchase(acknowledgeParams, AcknowledgeListener(0, onAcknowledge))
            return
        }

        onAcknowledge(purchase.isAcknowledged)
    }
}
