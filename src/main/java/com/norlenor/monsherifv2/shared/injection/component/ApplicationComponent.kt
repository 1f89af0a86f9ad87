package com.norlenor.monsherifv2.shared.injection.component

import com.norlenor.monsherifv2.BaseApplication
import com.norlenor.monsherifv2.shared.injection.module.ApiModule
import com.norlenor.monsherifv2.shared.injection.module.ApplicationModule
import com.norlenor.monsherifv2.shared.injection.module.BluetoothEngineModule
import com.norlenor.monsherifv2.shared.injection.module.CountryPickerModule
import com.norlenor.monsherifv2.shared.injection.module.DataBaseModule
import com.norlenor.monsherifv2.shared.injection.module.DataCallModule
import com.norlenor.monsherifv2.shared.injection.module.LocationModule
import com.norlenor.monsherifv2.shared.injection.module.NetworkingModule
import com.norlenor.monsherifv2.shared.injection.module.PresentationModule
import com.norlenor.monsherifv2.shared.injection.module.ServiceModule
import com.norlenor.monsherifv2.shared.injection.module.SharedPrefModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [ApplicationModule::class, LocationModule::class, BluetoothEngineModule::class,
        CountryPickerModule::class, SharedPrefModule::class, NetworkingModule::class,
        ApiModule::class, DataBaseModule::class, DataCallModule::class]
)
interface ApplicationComponent {
    fun inject(baseApplication: BaseApplication)

    fun newPresentationComponent(presentationModule: PresentationModule): PresentationComponent

    fun newServiceComponent(serviceModule: ServiceModule): ServiceComponent
}
