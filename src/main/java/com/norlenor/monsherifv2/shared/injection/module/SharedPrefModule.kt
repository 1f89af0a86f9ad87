/*
 * Builds the shared-preferences singletons: it creates the manager from the Application, then gets
 * two controllers from static getters on the manager class.
 */
package com.norlenor.monsherifv2.shared.injection.module

import android.app.Application
import com.norlenor.monsherif.controllers.NSPController
import com.norlenor.monsherif.controllers.SharedPreferencesController
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SharedPrefModule {

    @Provides
    @Singleton
    fun getSharedPreferencesManager(application: Application): SharedPreferencesManager {
        return SharedPreferencesManager(application)
    }

    /**
     * Taking the manager as a parameter makes Dagger create that singleton before this static
     * getter is called.
     */
    @Provides
    @Singleton
    fun getNspController(sharedPreferenceManager: SharedPreferencesManager): NSPController {
        return SharedPreferencesManager.getNSPController()
    }

    @Provides
    @Singleton
    fun getSharedPreferencesController(application: Application): SharedPreferencesController {
        return SharedPreferencesManager.getSharedPreferencesController()
    }

}
