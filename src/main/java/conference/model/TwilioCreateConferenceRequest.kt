/*
 * Body for creating a conference, named by default after the stored SHARED_PREF_SUBSCRIPTION_UUID,
 * read from c_2.n for each instance, or "" when unavailable.
 */
package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.sentry.internal.debugmeta.c_2
import v1.SharedPreferencesWrapper

data class TwilioCreateConferenceRequest(
    @Expose
    @SerializedName("conferenceName")
    private val conferenceName: String = c_2.n?.let { (it.m as SharedPreferencesWrapper)
        .getString("SHARED_PREF_SUBSCRIPTION_UUID", "") } ?: ""
)
