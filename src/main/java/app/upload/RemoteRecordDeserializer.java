/*
 * A Gson deserializer that turns a JSON object's id and status members into a RemoteRecord and
 * falls back to id 0 and an empty status instead of throwing on bad input.
 */
package app.upload;

import ce.j_2;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import io.sentry.config.a_2;

import java.lang.reflect.Type;

public final class RemoteRecordDeserializer implements JsonDeserializer<RemoteRecord> {

    @Override
    public final RemoteRecord deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        j_2.f(jsonElement, "json");
        try {
            if (jsonElement.isJsonObject()) {
                String status;
                JsonPrimitive idPrimitive = jsonElement.getAsJsonObject().getAsJsonPrimitive("id");
                // An absent id becomes 0; an id that is not a number throws and is handled by the
                // catch below.
                int id = idPrimitive != null ? idPrimitive.getAsInt() : 0;
                JsonPrimitive statusPrimitive = jsonElement.getAsJsonObject().getAsJsonPrimitive("status");
                if (statusPrimitive == null || (status = statusPrimitive.getAsString()) == null) {
                    status = "";
                }
                return new RemoteRecord(id, status);
            }
            // Arrays, primitives and JSON null all yield the same default record as a failure.
            return new RemoteRecord(0, "");
        } catch (Exception e) {
            a_2.y(e);
            return new RemoteRecord(0, "");
        }
    }
}
