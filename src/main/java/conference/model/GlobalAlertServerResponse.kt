/*
 * Carries the alertId returned by the server, empty when absent.
 */
package conference.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GlobalAlertServerResponse(
    @Expose
    @SerializedName("alertId")
    val alertId: String = ""
)
