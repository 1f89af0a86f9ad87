/*
 * Hands ViewModelFactory to any injection point that asks for ViewModelProvider.Factory, so Dagger
 * must be able to construct ViewModelFactory itself.
 */
package com.norlenor.monsherifv2.shared.injection.module

import androidx.lifecycle.ViewModelProvider
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {
    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory

}
