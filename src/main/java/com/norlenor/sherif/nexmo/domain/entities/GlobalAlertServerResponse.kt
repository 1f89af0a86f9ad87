/*
 * Holds a single Gson-exposed alertId string that defaults to empty.
 */
package com.norlenor.sherif.nexmo.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class GlobalAlertServerResponse(
    @Expose
    var alertId: String = ""
)
