/*
 * Builds the singleton ContactDataCall from the Application, the ContentResolver from
 * ApplicationModule and the shared CrudController from DataBaseModule. The Bluetooth scheduler
 * receives this same instance.
 */
package com.norlenor.monsherifv2.shared.injection.module

import android.app.Application
import android.content.ContentResolver

import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataCallModule {

    @Provides @Singleton fun getContactDataCall(application: Application,contentResolver: ContentResolver,crudController: CrudController<Any>): ContactDataCall = ContactDataCall(
        application,
        contentResolver,
        crudController
    )

}
