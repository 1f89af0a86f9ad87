/*
 * Wires the Bluetooth service engine. The network QOS, display and timer objects are built with no
 * arguments. The scheduler is then assembled from these and from bindings declared in the other
 * modules. Because display and timer are singletons, the scheduler holds the same instances that
 * any other class injecting those types receives.
 */
package com.norlenor.monsherifv2.shared.injection.module

import android.app.Application

import com.jakewharton.rxrelay2.PublishRelay
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation
import com.norlenor.monsherifv2.lib.network.qos.ReactiveNetworkQOS
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineDisplay
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineScheduler
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineTimer

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BluetoothEngineModule {

    @Provides @Singleton fun getReactiveNetworkQOS(): ReactiveNetworkQOS = ReactiveNetworkQOS()

    @Provides @Singleton fun getBluetoothServiceEngineDisplay(): BluetoothServiceEngineDisplay = BluetoothServiceEngineDisplay()

    @Provides @Singleton fun getBluetoothServiceEngineTimer(): BluetoothServiceEngineTimer = BluetoothServiceEngineTimer()

    /**
     * The CrudController comes from DataBaseModule, ContactDataCall from DataCallModule and
     * ButtonPressionServiceImpl from ApiModule. The relay is LocationModule's singleton, so the
     * scheduler sees every fix the fused location callback pushes.
     */
    @Provides
    @Singleton
    fun getBluetoothServiceEngineScheduler(application:Application
                                           ,crudController: CrudController<Any>
                                           ,contactDataCall:ContactDataCall
                                           ,buttonPressionServiceImpl:ButtonPressionServiceImpl
                                           ,bluetoothServiceEngineDisplay:BluetoothServiceEngineDisplay
                                           ,bluetoothServiceEngineTimer:BluetoothServiceEngineTimer
                                           ,publishLocationRelay: PublishRelay<GpsLocation>
    ):BluetoothServiceEngineScheduler = BluetoothServiceEngineScheduler(
        application,
        crudController,
        contactDataCall,
        buttonPressionServiceImpl,
        bluetoothServiceEngineDisplay,
        bluetoothServiceEngineTimer,
        publishLocationRelay)
}
