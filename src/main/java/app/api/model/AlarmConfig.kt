/*
 * Holds one alarm's settings under the server's JSON keys; LongClickAlarm and TwoClickAlarm copy
 * their four fields into it through toAlarmConfig.
 */
package app.api.model

import conference.model.AlertType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AlarmConfig(
    enabled: Boolean,
    generatedEvent: AlertType,
    postAlarm: PostAlarm,
    gpsPositionUploadFrequency: Int
) {
    @SerializedName("enabled")
    @Expose
    private var enabled: Boolean = enabled

    @SerializedName("generatedEvent")
    @Expose
    var generatedEvent: AlertType = generatedEvent

    @SerializedName("postAlarm")
    @Expose
    var postAlarm: PostAlarm = postAlarm

    @SerializedName("gpsPositionServerUploadFrequencyInSeconds")
    @Expose
    var gpsPositionUploadFrequency: Int = gpsPositionUploadFrequency

    /**
     * The no-argument form uses the same defaults as LongClickAlarm's fields: disabled, EMERGENCY,
     * a new PostAlarm and an upload every 30 seconds.
     */
    constructor() : this(false, AlertType.EMERGENCY, PostAlarm(), 30)
}
