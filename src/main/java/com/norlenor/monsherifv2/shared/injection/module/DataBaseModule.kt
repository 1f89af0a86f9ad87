/*
 * Creates the single DBManager and exposes its CrudController. ContactDataCall, the Bluetooth
 * scheduler and the HTTP token interceptor all share that controller.
 */
package com.norlenor.monsherifv2.shared.injection.module

import android.app.Application

import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherifv2.BaseApplication

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataBaseModule {

    @Provides @Singleton
    fun getDbManager(application: Application):DBManager = DBManager(application as BaseApplication)

    @Provides @Singleton
    fun getCrudController(
        dbManager:DBManager): CrudController<Any> =
         dbManager.crudController()
}
