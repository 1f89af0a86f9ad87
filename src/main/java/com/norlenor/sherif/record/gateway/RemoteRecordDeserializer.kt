/*
 * Builds a RemoteRecord from JSON without ever throwing. A missing id defaults to 0 and a missing
 * status to an empty string, and a non-object element gets the same fallback record.
 */
package com.norlenor.sherif.record.gateway

import androidx.annotation.Keep

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

@Keep
class RemoteRecordDeserializer : JsonDeserializer<RemoteRecord> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): RemoteRecord = try {
        if (json.isJsonObject) {
            RemoteRecord(
                id = json.asJsonObject.getAsJsonPrimitive("id")?.asInt ?: 0,
                status = json.asJsonObject.getAsJsonPrimitive("status")?.asString ?: ""
            )
        } else {
            RemoteRecord(0, "")
        }
    } catch (e: Exception) {
        // This also catches primitives that cannot be converted, such as a non-numeric id, so a
        // bad payload still yields a record with id 0.
        RemoteRecord(0, "")
    }
}
