package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * What a pro alert does after its event (the click settings' "postAlarm"): whether it is on, the
 * recording / Twilio mode, and whether the Twilio conference is required. JSON names guessed from
 * the fields BluetoothProServiceEngine reads.
 */
class PostAlarm {
    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false

    @Expose
    @SerializedName("recordMode")
    var recordMode: RecordMode = RecordMode.NOTHING

    @Expose
    @SerializedName("twilioRequired")
    var twilioRequired: Boolean = false
}
