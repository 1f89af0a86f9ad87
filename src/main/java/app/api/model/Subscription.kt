package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A pro service subscription: its uuid and its organisation (the OU id and the service user's
 * uuid are read).
 */
class Subscription {
    @Expose @SerializedName("subscriptionUuid") var subscriptionUuid: String? = ""
    @Expose @SerializedName("organization") var organization: Organization? = Organization()

    class Organization {
        @Expose @SerializedName("ou") var ou: Ou? = Ou()
        @Expose @SerializedName("serviceUser") var serviceUser: ServiceUser? = ServiceUser()
    }

    class Ou {
        @Expose @SerializedName("id") var id: String? = ""
    }

    class ServiceUser {
        @Expose @SerializedName("uuid") var uuid: String? = ""
    }
}
