/*
 * Exposes the Application given at construction, and its ContentResolver, to the graph. Neither
 * binding is scoped.
 */
package com.norlenor.monsherifv2.shared.injection.module

import android.app.Application
import android.content.ContentResolver

import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val mApplication: Application) {

    @Provides
    fun getApplication(): Application {
        return mApplication
    }

    @Provides
    fun getContentResolver(application: Application): ContentResolver {
        return application.contentResolver
    }

}
