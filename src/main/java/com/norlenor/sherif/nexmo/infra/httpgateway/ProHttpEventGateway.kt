/*
 * Thin delegating wrapper over ProEventGatewayInterface: it fetches events as alarm cases and
 * posts event reports, returning the raw Retrofit Call.
 */
package com.norlenor.sherif.nexmo.infra.httpgateway

import androidx.annotation.Keep
import retrofit2.Call
import conference.model.EmbeddedContainer
import conference.model.PostEventRequest
import gateway.ProEventGatewayInterface

@Keep
class ProHttpEventGateway(private val proEventGatewayInterface: ProEventGatewayInterface) {

    fun getAlarmCases(): Call<EmbeddedContainer> = proEventGatewayInterface.getEvents()

    fun reportEvent(postEventRequest: PostEventRequest): Call<Unit> = proEventGatewayInterface.postEvent(postEventRequest)

}
