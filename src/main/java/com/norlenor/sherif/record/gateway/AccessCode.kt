/*
 * Gson model that holds a numeric id and a code string, both marked for exposure.
 */
package com.norlenor.sherif.record.gateway

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

@Keep
data class AccessCode(
    @Expose
    var id: Int = 0,
    @Expose
    var code: String = ""
)
