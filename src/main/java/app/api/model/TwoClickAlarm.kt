package app.api.model

import conference.model.AlertType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Same fields and defaults as LongClickAlarm and the no-arg AlarmConfig.
 */
open class TwoClickAlarm() {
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
     * The new AlarmConfig shares this postAlarm instance rather than a copy.
     */
    fun toAlarmConfig(): AlarmConfig {
        return AlarmConfig(enabled, generatedEvent, postAlarm, gpsPositionUploadFrequency)
    }

    /** [O1b] Read by DispatchingHandler (may a home-SOS cancel this alert?); its JSON form is not recovered, so it is not read from the server: null, the cancel goes ahead. */
    @Transient
    var cancelPolicy: CancelPolicy? = null

    constructor(i: Int) : this()
}
