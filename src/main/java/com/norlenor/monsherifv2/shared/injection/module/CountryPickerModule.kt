/*
 * Supplies search-enabled country pickers bound to the Application.
 */
package com.norlenor.monsherifv2.shared.injection.module

import android.app.Application

import com.mukesh.countrypicker.CountryPicker

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class CountryPickerModule {
    /**
     * One built picker is shared by all injectees.
     */
    @Provides @Singleton fun getCountryPicker(application: Application): CountryPicker = CountryPicker.Builder().with(application).canSearch(true).build()

    /**
     * The builder is unscoped and left unbuilt, so each injectee gets a fresh one to customise
     * before calling build().
     */
    @Provides fun getCountryPickerBuilder(application: Application): CountryPicker.Builder = CountryPicker.Builder().with(application).canSearch(true)

}
