/*
 * Shows a TutorialPopup, obtained from createGlideComponents().a in the ActivityComponent, as the
 * activity's content. The activity is registered as the popup's TutorialListener only between
 * onStart and onStop. On destroy the popup's listener is cleared and the reference dropped.
 */
package com.norlenor.sherif.ui.recordSyncTutorialPopup

import android.os.Bundle
import app.base.BaseActivity
import app.di.ActivityComponent
import tutorial.TutorialListener
import ui.view.TutorialPopup

class PopupSyncTutorial : BaseActivity(), TutorialListener {

    /**
     * Null before onCreate succeeds and after onDestroy, hence the safe calls in the lifecycle
     * methods.
     */
    var viewModel: TutorialPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val activityComponent = component() as ActivityComponent
            viewModel = activityComponent.createGlideComponents().a(TutorialPopup::class.java) as TutorialPopup
            setContentView(viewModel!!.root)


        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            viewModel?.addListener(this@PopupSyncTutorial)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }


    override fun onStop() {
        try {
            super.onStop()
            viewModel?.removeListener(this@PopupSyncTutorial)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }


    override fun onDestroy() {
        try {
            super.onDestroy()
            viewModel?.let {
                // A separate try, so a failure here still lets viewModel be set to null below.
                try {
                    it.listener = null
                } catch (e: Exception) {
                    io.sentry.config.a_2.y(e)
                }
            }
            viewModel = null
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
