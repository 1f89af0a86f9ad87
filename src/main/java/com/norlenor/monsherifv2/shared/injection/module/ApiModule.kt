/*
 * Builds the app's HTTP service layer. Each Retrofit interface is generated from the one shared
 * Retrofit instance, then passed with an NSPController into its matching implementation class. The
 * phone number, button pression and user services all follow this pattern, and AppManager is also
 * provided here. Every binding is @Singleton, so Dagger resolves Retrofit, then the interface
 * proxy, then the implementation, and each injectee within a component receives the same objects.
 */
package com.norlenor.monsherifv2.shared.injection.module

import android.app.Application

import com.norlenor.monsherif.controllers.NSPController
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherifv2.buttonpressionservices.datacall.implementation.ButtonPressionServiceImpl
import com.norlenor.monsherifv2.buttonpressionservices.datacall.interfaceCall.ButtonPressionServiceInterface
import com.norlenor.monsherifv2.phonenumber.datacall.implementation.PhoneNumberHttpImpl
import com.norlenor.monsherifv2.phonenumber.datacall.interfaceCall.PhoneNumberHttpInterface
import com.norlenor.monsherifv2.user.implementation.UserServiceImpl
import com.norlenor.monsherifv2.user.interfacecall.UserServiceInterface

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ApiModule {
    /**
     * Retrofit.create returns a proxy whose annotated methods become HTTP calls against the base
     * URL and client set up in NetworkingModule.
     */
    @Provides @Singleton fun providePhoneNumberApi(retrofit: Retrofit): PhoneNumberHttpInterface = retrofit.create(
        PhoneNumberHttpInterface::class.java)

    /**
     * The argument order differs between implementations: PhoneNumberHttpImpl takes the interface
     * first, while the button and user implementations take NSPController first.
     */
    @Provides @Singleton fun providePhoneNumberApiImpl(phoneNumberHttpInterface: PhoneNumberHttpInterface, nspController: NSPController): PhoneNumberHttpImpl = PhoneNumberHttpImpl(phoneNumberHttpInterface, nspController)

    @Provides @Singleton fun provideButtonPressionServiceApi(retrofit: Retrofit): ButtonPressionServiceInterface = retrofit.create(
        ButtonPressionServiceInterface::class.java)

    @Provides @Singleton fun provideButtonPressionServiceImpl(nspController: NSPController,buttonPressionServiceInterface: ButtonPressionServiceInterface): ButtonPressionServiceImpl = ButtonPressionServiceImpl(nspController,buttonPressionServiceInterface)

    @Provides @Singleton fun provideUserServiceApi(retrofit: Retrofit): UserServiceInterface = retrofit.create(
        UserServiceInterface::class.java)

    @Provides @Singleton fun provideUserServiceImpl(nspController: NSPController,userServiceInterface: UserServiceInterface): UserServiceImpl = UserServiceImpl(nspController,userServiceInterface)

    /**
     * Construction is delegated to AppManager.getInstance with the Application, and the result is
     * cached for the component.
     */
    @Provides @Singleton fun provideAppManager(application: Application): AppManager = AppManager.getInstance(application)

}
