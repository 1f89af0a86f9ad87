package com.norlenor.monsherifv2.shared.injection.component

import com.norlenor.monsherifv2.shared.injection.module.PresentationModule
import com.norlenor.monsherifv2.shared.injection.module.ViewModelModule
import com.norlenor.monsherifv2.shared.injection.module.ViewMvcModule
import com.norlenor.monsherifv2.ui.contact.ContactActivity
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivity
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivity
import com.norlenor.monsherifv2.ui.login.LoginActivity
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberActivity
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationActivity
import com.norlenor.monsherifv2.ui.popup.rating.firststep.FirstStepRatingActivity
import com.norlenor.monsherifv2.ui.popup.rating.secondstep.SecondStepRatingActivity
import com.norlenor.monsherifv2.ui.register.RegisterActivity
import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivity
import dagger.Subcomponent

@Subcomponent(modules = [PresentationModule::class, ViewMvcModule::class, ViewModelModule::class])
interface PresentationComponent {
    fun inject(activity: SplashscreenActivity)
    fun inject(activity: ContactActivity)
    fun inject(activity: FeatureSmsActivity)
    fun inject(activity: FeatureCallActivity)
    fun inject(activity: PhoneNumberActivity)
    fun inject(activity: PhoneNumberConfirmationActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: FirstStepRatingActivity)
    fun inject(activity: SecondStepRatingActivity)
    fun inject(activity: RegisterActivity)
}
