/*
 * Base type for a button-triggered command; each one carries its ButtonCommandType and a mutable
 * numberOfTry counter that defaults to 0.
 */
package com.norlenor.monsherifv2.lib.services.commands

import android.content.Context

import com.jakewharton.rxrelay2.PublishRelay
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall
import com.norlenor.monsherifv2.lib.location.entities.GpsLocation
import com.norlenor.monsherifv2.lib.services.BluetoothServiceEngineResponse

import io.reactivex.Single

abstract class ButtonCommand(val commandType: ButtonCommandType, var numberOfTry:Int = 0) {
    /**
     * Subclasses return a Single that does no work until subscribed; ButtonCommandSms emits
     * SUCCESS or fails with the error it met.
     */
    abstract fun loadRunnableFor(
        crudController: CrudController<Any>,
        contactData: ContactDataCall,
        context: Context,
        buttonPressionServiceImpl:ButtonPressionServiceImpl,
        publishLocationRelay: PublishRelay<GpsLocation>
    ): Single<BluetoothServiceEngineResponse>
}
