/*
 * Uploads a local file in two steps: it first asks the server for an upload URL keyed by the file
 * name, then PUTs the file body to that URL. A failed response, an empty URL or a thrown exception
 * at any point yields null instead of an id.
 */
package com.norlenor.sherif.record.infra.gateway

import androidx.annotation.Keep

import com.norlenor.sherif.record.gateway.RecordGatewayInterface

import okhttp3.MediaType
import okhttp3.RequestBody

import java.io.File
import java.util.UUID

@Keep
class HttpRecordGateway(
    private val recordGatewayInterface: RecordGatewayInterface
    ) {

    fun uploadFileFor(file: File, lat: Double = 0.0, lng: Double = 0.0): String? {
        try {
            // If this media type cannot be parsed, the file body is sent with no content type.
            val mediaType = try {
                MediaType.get("audio")
            } catch (e: IllegalArgumentException) {
                null
            }
            val fileRequestBody = RequestBody.create(mediaType, file)
            recordGatewayInterface.getUrlToUploadRecordFor(file.name).execute().takeIf {
                it.isSuccessful
            }?.body()?.uploadUrl?.takeIf {
                it.isNotEmpty()
            }?.let {
                if (recordGatewayInterface.uploadRecordFor(it, fileRequestBody).execute().isSuccessful) {
                    // The returned id is a freshly generated random UUID, not a value taken from
                    // the server.
                    return UUID.randomUUID().toString()
                }
            }
            return null
        } catch (e: Exception) {
            return null
        }
    }

}
