package com.norlenor.sherif.nexmo.infra.httpgateway

import androidx.annotation.Keep
import h8.Call
import proevent.AlarmCases
import proevent.PostEventRequest
import proeventgateway.ProEventGatewayInterface

/**
 * Passes calls straight to ProEventGatewayInterface, with no mapping or error handling.
 */
@Keep
class ProHttpEventGateway(private val proEventGatewayInterface: ProEventGatewayInterface) {

    fun getAlarmCases(): Call<AlarmCases> = proEventGatewayInterface.getAlarmCases()

    fun reportEvent(postEventRequest: PostEventRequest): Call<Unit> = proEventGatewayInterface.reportEvent(postEventRequest)

}
