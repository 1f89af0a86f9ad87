/*
 * Supplies Android UI objects taken from the single FragmentActivity passed in at construction:
 * its fragment manager, layout inflater, window, resources, action bar and context. No method is
 * scoped, so each one runs again for every injection.
 */
package com.norlenor.monsherifv2.shared.injection.module

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.norlenor.monsherifv2.lib.common.ImageLoader
import dagger.Module
import dagger.Provides

@Module
class PresentationModule(private val mActivity: FragmentActivity) {

    @Provides
    fun getFragmentManager(): FragmentManager {
        return mActivity.supportFragmentManager
    }

    @Provides
    fun getLayoutInflater(): LayoutInflater {
        return LayoutInflater.from(mActivity)
    }

    @Provides
    fun getActivity(): Activity {
        return mActivity
    }

    @Provides
    fun getActivityCompat(): AppCompatActivity {
        return mActivity as AppCompatActivity
    }

    /**
     * Yields null rather than failing when the activity is a FragmentActivity but not an
     * AppCompatActivity.
     */
    @Provides
    fun getActionBar(): ActionBar? {
        return if (mActivity is AppCompatActivity)
            mActivity.supportActionBar
        else null
    }

    @Provides
    fun getWindow(): Window {
        return mActivity.window
    }

    @Provides
    fun getResources(): Resources {
        return mActivity.resources
    }

    /**
     * Dagger passes in the Activity from getActivity, so this Context is the same activity.
     */
    @Provides
    fun context(activity: Activity): Context {
        return activity
    }
    @Provides
    fun getImageLoader(activity: Activity): ImageLoader {
        return ImageLoader(activity)
    }
}
