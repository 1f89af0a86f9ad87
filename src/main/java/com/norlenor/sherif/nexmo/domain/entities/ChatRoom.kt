/*
 * Holds a single Gson-exposed url string that defaults to empty.
 */
package com.norlenor.sherif.nexmo.domain.entities

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class ChatRoom(
    @Expose
    var url: String = ""
)
