/*
 * Hosts the authentication screen. onCreate takes a view factory and shared preferences from the
 * activity component, builds an AuthViewHolder and sets its root as the content. It then styles
 * the window full screen with transparent system bars over a white background. The activity is the
 * holder's listener only between onStart and onStop, and onDestroy drops the holder.
 */
package com.norlenor.sherif.ui.authentication

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.auth.AuthViewHolder
import app.base.BaseActivity
import com.bumptech.glide.i_2
import app.di.ActivityComponent
import io.sentry.config.a_2
import preferences.RxSharedPreferences

class AuthenticationActivity : BaseActivity() {

    lateinit var mViewMvcFactory: i_2

    lateinit var rxSharedPreferences: RxSharedPreferences

    private var authenticationViewMvc: AuthViewHolder? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val activityComponent = getActivityComponent() as ActivityComponent
            mViewMvcFactory = activityComponent.createGlideComponents()
            // creates the dialog manager for this screen
            activityComponent.getFragmentManager()
            // The cast throws if the provider returns another type. That exception ends onCreate
            // here and is caught by the outer handler before any content is set.
            rxSharedPreferences = activityComponent.appComponent.settingsProvider.get() as RxSharedPreferences

            authenticationViewMvc = mViewMvcFactory.a(AuthViewHolder::class.java)

            setContentView(authenticationViewMvc?.rootView)

            window.decorView.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
            val colorDrawable = ColorDrawable(getColor(android.R.color.white))

            window.apply {
                // This flag lets the window paint the status and navigation bar colours set just
                // below.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = getColor(android.R.color.transparent)

                setNavigationBarColor(getColor(android.R.color.transparent))
                setBackgroundDrawable(colorDrawable)
            }

        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Clearing the root view and the holder after destroy keeps no reference to the
            // finished view hierarchy.
            authenticationViewMvc?.rootView = null
            authenticationViewMvc = null
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            authenticationViewMvc?.registerListener(this)
        } catch (ex: Exception) {
            a_2.y(ex)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            authenticationViewMvc?.unregisterListener(this)
        } catch (ex: Exception) {
            a_2.y(ex)
        }

    }
}
