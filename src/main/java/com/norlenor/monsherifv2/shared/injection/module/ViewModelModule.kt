/*
 * Registers eight view model classes into one Dagger multibound map. Each entry is keyed by the
 * class named in its ViewModelKey and bound to that same class as a ViewModel. Dagger merges these
 * entries into a map whose values can be injected either as ViewModel or as Provider of ViewModel,
 * so a consumer can defer creating an instance until it is requested. Each bound class must be
 * constructible by Dagger, and two entries with the same key fail the build.
 */
package com.norlenor.monsherifv2.shared.injection.module

import androidx.lifecycle.ViewModel
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelKey
import com.norlenor.monsherifv2.ui.contact.ContactViewModel
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivityViewModel
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivityViewModel
import com.norlenor.monsherifv2.ui.login.LoginViewModel
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberViewModel
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationViewModel
import com.norlenor.monsherifv2.ui.register.RegisterViewModel
import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivityViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {


    /**
     * Here and in every entry below the key and the bound class match; a view model class with no
     * entry is absent from the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ContactViewModel::class)
    abstract fun bindContactViewModel(contactViewModel: ContactViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeatureCallActivityViewModel::class)
    abstract fun bindFeatureCallActivityViewModel(featureCallActivityViewModel: FeatureCallActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeatureSmsActivityViewModel::class)
    abstract fun bindFeatureSmsActivityViewModel(featureSmsActivityViewModel: FeatureSmsActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(loginViewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhoneNumberConfirmationViewModel::class)
    abstract fun bindPhoneNumberConfirmationViewModel(phoneNumberConfirmationViewModel: PhoneNumberConfirmationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PhoneNumberViewModel::class)
    abstract fun bindPhoneNumberViewModel(phoneNumberViewModel: PhoneNumberViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel::class)
    abstract fun bindRegisterViewModel(registerViewModel: RegisterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashscreenActivityViewModel::class)
    abstract fun bindSplashscreenActivityViewModel(splashscreenActivityViewModel: SplashscreenActivityViewModel): ViewModel
}
