package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Answer of GET rpc/v3/app-settings/monsherifpro-{ouId}: the organisation's button settings. */
class ButtonSettingsResponse {
    @Expose @SerializedName("buttonSettings") var buttonSettings: ButtonSettings? = ButtonSettings()
}
