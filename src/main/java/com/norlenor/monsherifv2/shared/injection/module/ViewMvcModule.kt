/*
 * Registers ten ViewMvc implementations into a Dagger multibound map keyed by interface type, so
 * code holding the map can look up an implementation by the interface it wants. Each @Binds method
 * pairs an Impl class with the interface named in its ViewMvcKey. That Impl must be a subtype of
 * ViewMvc and constructible by Dagger. Nothing here is scoped, so each injection yields a new
 * instance unless the class itself carries a scope. Duplicate keys fail the build.
 */
package com.norlenor.monsherifv2.shared.injection.module

import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvc
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcKey
import com.norlenor.monsherifv2.ui.contact.ContactMvc
import com.norlenor.monsherifv2.ui.contact.ContactMvcImpl
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivityMvc
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivityMvcImpl
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivityMvc
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivityMvcImpl
import com.norlenor.monsherifv2.ui.login.LoginMvc
import com.norlenor.monsherifv2.ui.login.LoginMvcImpl
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberMvc
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberMvcImpl
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationMvc
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationMvcImpl
import com.norlenor.monsherifv2.ui.popup.rating.firststep.FirstStepRatingActivityMvc
import com.norlenor.monsherifv2.ui.popup.rating.firststep.FirstStepRatingActivityMvcImpl
import com.norlenor.monsherifv2.ui.popup.rating.secondstep.SecondStepRatingActivityMvc
import com.norlenor.monsherifv2.ui.popup.rating.secondstep.SecondStepRatingActivityMvcImpl
import com.norlenor.monsherifv2.ui.register.RegisterMvc
import com.norlenor.monsherifv2.ui.register.RegisterMvcImpl
import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivityMvc
import com.norlenor.monsherifv2.ui.splashscreen.SplashscreenActivityMvcImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewMvcModule {


    /**
     * The key is the ContactMvc interface while Dagger builds ContactMvcImpl, so a lookup under
     * ContactMvc::class returns the implementation.
     */
    @Binds
    @IntoMap
    @ViewMvcKey(ContactMvc::class)
    abstract fun bindContactMvcImpl(contactMvcImpl: ContactMvcImpl): ViewMvc

    @Binds
    @IntoMap
    @ViewMvcKey(FeatureCallActivityMvc::class)
    abstract fun bindFeatureCallActivityMvcImpl(featureCallActivityMvcImpl: FeatureCallActivityMvcImpl): ViewMvc

    @Binds
    @IntoMap
    @ViewMvcKey(FeatureSmsActivityMvc::class)
    abstract fun bindFeatureSmsActivityMvcImpl(featureSmsActivityMvcImpl: FeatureSmsActivityMvcImpl): ViewMvc

    /**
     * The first- and second-step rating views have entries in this map but no matching entry in
     * ViewModelModule's map.
     */
    @Binds
    @IntoMap
    @ViewMvcKey(FirstStepRatingActivityMvc::class)
    abstract fun bindFirstStepRatingActivityMvcImpl(firstStepRatingActivityMvcImpl: FirstStepRatingActivityMvcImpl): ViewMvc

    @Binds
    @IntoMap
    @ViewMvcKey(LoginMvc::class)
    abstract fun bindLoginMvcImpl(loginMvcImpl: LoginMvcImpl): ViewMvc

    @Binds
    @IntoMap
    @ViewMvcKey(PhoneNumberConfirmationMvc::class)
    abstract fun bindPhoneNumberConfirmationMvcImpl(phoneNumberConfirmationMvcImpl: PhoneNumberConfirmationMvcImpl): ViewMvc

    @Binds
    @IntoMap
    @ViewMvcKey(PhoneNumberMvc::class)
    abstract fun bindPhoneNumberMvcImpl(phoneNumberMvcImpl: PhoneNumberMvcImpl): ViewMvc

    /**
     * A lookup must use the interface named in the key; the Impl class itself is not a key, so
     * looking it up under RegisterMvcImpl::class finds nothing.
     */
    @Binds
    @IntoMap
    @ViewMvcKey(RegisterMvc::class)
    abstract fun bindRegisterMvcImpl(registerMvc: RegisterMvcImpl): ViewMvc

    @Binds
    @IntoMap
    @ViewMvcKey(SecondStepRatingActivityMvc::class)
    abstract fun bindSecondStepRatingActivityMvcImpl(secondStepRatingActivityMvcImpl: SecondStepRatingActivityMvcImpl): ViewMvc

    /**
     * Swapping the implementation behind an interface only needs a change to the parameter type of
     * the matching method.
     */
    @Binds
    @IntoMap
    @ViewMvcKey(SplashscreenActivityMvc::class)
    abstract fun bindSplashscreenActivityMvcImpl(splashscreenActivityMvcImpl: SplashscreenActivityMvcImpl): ViewMvc
}
