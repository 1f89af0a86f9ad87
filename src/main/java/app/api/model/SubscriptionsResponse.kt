package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Answer of GET rest/v3/user/service-subscription: {_embedded:{subscriptions:[...]}}. */
class SubscriptionsResponse {
    @Expose @SerializedName("_embedded") var embedded: Embedded? = Embedded()

    class Embedded {
        @Expose @SerializedName("subscriptions") var subscriptions: Array<Subscription>? = arrayOf()
    }
}
