/*
 * Token request whose identity defaults to the stored SHARED_PREF_SUBSCRIPTION_UUID, the same
 * value TwilioCreateConferenceRequest uses for the conference name.
 */
package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.sentry.internal.debugmeta.c_2
import v1.SharedPreferencesWrapper

data class TwilioGetTokenRequest(
    @Expose
    @SerializedName("identity")
    private val identity: String = c_2.n?.let { (it.m as SharedPreferencesWrapper)
        .getString("SHARED_PREF_SUBSCRIPTION_UUID", "") } ?: ""
)
