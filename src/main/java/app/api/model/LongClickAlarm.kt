package app.api.model

import conference.model.AlertType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defaults are disabled, EMERGENCY and a 30-second GPS upload, matching TwoClickAlarm.
 */
class LongClickAlarm() {
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false

    @Expose
    @SerializedName("generatedEvent")
    var generatedEvent: AlertType = AlertType.EMERGENCY

    @Expose
    @SerializedName("postAlarm")
    var postAlarm: PostAlarm = PostAlarm()

    @Expose
    @SerializedName("gpsPositionServerUploadFrequencyInSeconds")
    var gpsPositionUploadFrequency: Int = 30

    /**
     * A field change here must also change AlarmConfig's constructor, which this call fills by
     * position.
     */
    fun toAlarmConfig(): AlarmConfig {
        return AlarmConfig(enabled, generatedEvent, postAlarm, gpsPositionUploadFrequency)
    }

    /** [O1b] Read by DispatchingHandler (may a home-SOS cancel this alert?); its JSON form is not recovered, so it is not read from the server: null, the cancel goes ahead. */
    @Transient
    var cancelPolicy: CancelPolicy? = null

    constructor(i: Int) : this()
}
