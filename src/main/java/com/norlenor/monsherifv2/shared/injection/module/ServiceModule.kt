/*
 * Exposes the Service given at construction both as a Service and, through context(), as the
 * Context.
 */
package com.norlenor.monsherifv2.shared.injection.module

import android.app.Service
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ServiceModule(private val mService: Service) {

    @Provides
    fun service(): Service {
        return mService
    }

    @Provides
    fun context(service: Service): Context {
        return service
    }
}
