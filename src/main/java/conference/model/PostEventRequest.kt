/*
 * Event report body sent as JSON, made of a device id, an event type, an optional position, speed,
 * accuracy, end flag, message and link. The device id is looked up from stored preferences when
 * each instance is built, and every other field can be left at its default. The secondary
 * constructor reproduces that default handling from a bit mask.
 */
package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.sentry.internal.debugmeta.c_2
import v1.SharedPreferencesWrapper

/**
 * The device default reads SHARED_PREF_DEVICE_UUID from c_2.n cast to SharedPreferencesWrapper; a
 * failed cast throws, and a null c_2.n or null lookup gives "". The mask value 1 is never tested,
 * so mask 6 yields eventType EMERGENCY and latitude null, while each unmasked argument is cast and
 * throws on a wrong type.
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
) {
    /**
     * The form Java callers use for Kotlin's default-arguments constructor (MultiCaseSuspendLambda:
     * device always defaulted): a set bit n of mask (1 = eventType ... 8 = externalLink) gives that
     * parameter its default, as the synthetic constructor does.
     */
    constructor(eventType: AlertType, latitude: Any?, longitude: Any?, speed: Any?, accuracy: Any?, endEvent: Any?, message: Any?, externalLink: Any?, mask: Int) : this(
        eventType = if (mask and 2 != 0) AlertType.EMERGENCY else eventType,
        latitude = if (mask and 4 != 0) null else latitude as Float?,
        longitude = if (mask and 8 != 0) null else longitude as Float?,
        speed = if (mask and 16 != 0) null else speed as Float?,
        accuracy = if (mask and 32 != 0) null else accuracy as Int?,
        endEvent = if (mask and 64 != 0) null else endEvent as Boolean?,
        message = if (mask and 128 != 0) null else message as String?,
        externalLink = if (mask and 256 != 0) null else externalLink as String?,
    )
}
