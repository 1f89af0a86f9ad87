// Stand-in: Nordic kotlin-BLE ClientBleGatt.connect(context, address, scope, options) (R8-merged with kotlin-reflect type helpers) under part B's renamed name com.bumptech.glide.c_2; d hands on to android.bluetooth (BluetoothAdapter.getRemoteDevice + connectGatt through oh.d_2); c stays a skeleton (library case only).
package com.bumptech.glide

import android.content.Context
import kotlinx.coroutines.CoroutineScope

object c_2 {
    /** ClientBleGatt.connect(context, macAddress, scope, options): waits for the first connected or disconnected state */
    @JvmStatic
    suspend fun d(context: Context, address: String, scope: CoroutineScope, options: sh.a_2): oh.d_2 {
        val client = oh.d_2(context, address, scope, options)
        client.connect()
        return client
    }

    /** kotlin-reflect type projection helper (skeleton; library case of AppHelpers.createTypeSubstitution) */
    @JvmStatic
    fun c(p0: Any?): Any? = throw UnsupportedOperationException()

    /** skeleton kept from the first stand-in */
    @JvmStatic
    fun <T> x(p0: Any?): T = throw UnsupportedOperationException()
}
