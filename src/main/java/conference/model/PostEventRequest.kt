package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.sentry.internal.debugmeta.c_2
import v1.SharedPreferencesWrapper

/**
 * The device default reads the stored device UUID on every construction, falling back to "" when
 * c_2.n is null or the key is missing. The event type defaults to EMERGENCY and the rest default
 * to null.
 */
data class PostEventRequest(
    @Expose
    @SerializedName("device")
    private val deviceUUID: String = c_2.n?.let { (it.m as SharedPreferencesWrapper).getString("SHARED_PREF_DEVICE_UUID", "") } ?: "",

    @Expose
    @SerializedName("event_type")
    private val eventType: AlertType = AlertType.EMERGENCY,

    @Expose
    @SerializedName("latitude")
    private val latitude: Float? = null,

    @Expose
    @SerializedName("longitude")
    private val longitude: Float? = null,

    @Expose
    @SerializedName("speed")
    private val speed: Float? = null,

    @Expose
    @SerializedName("accuracy")
    private val accuracy: Int? = null,

    @Expose
    @SerializedName("end_event")
    private val endEvent: Boolean? = null,

    @Expose
    @SerializedName("message")
    private val message: String? = null,

    @Expose
    @SerializedName("external_link")
    private val externalLink: String? = null
)
