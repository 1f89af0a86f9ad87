package com.norlenor.monsherifv2.shared.injection.component

import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngine
import com.norlenor.monsherifv2.lib.services.CallService
import com.norlenor.monsherifv2.lib.services.SmsService
import com.norlenor.monsherifv2.shared.injection.module.ServiceModule
import dagger.Subcomponent

@Subcomponent(modules = [ServiceModule::class])
interface ServiceComponent {
    fun inject(smsService: SmsService)
    fun inject(callService: CallService)
    fun inject(bluetoothServiceEngine: BluetoothServiceEngine)
}
