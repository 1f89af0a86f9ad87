/*
 * Shows the SMS feature screen and keeps it tied to the activity lifecycle. onCreate builds an
 * ActivityTracker view through viewMvcFactory, gets a FeatureSmsViewModel, and passes this
 * activity with a FeatureSmsObserver to each of its two state holders. Each onResume asks the view
 * model to reload contacts and message info. onStart and onStop register and unregister the
 * activity as the view's listener. onCreate must finish first, because onResume and onDestroy read
 * the lateinit viewModel it assigns. Every lifecycle body catches its exceptions and hands them to
 * a_2.y, so a failure inside one never propagates out of the callback.
 */
package com.norlenor.sherif.ui.calvitor

import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.i_2
import com.norlenor.sherif.ui.main.MainActivity

import app.calvitor.ActivityHandle
import app.calvitor.ActivityTracker
import app.calvitor.FeatureSmsObserver
import app.calvitor.FeatureSmsViewModel

import app.base.BaseActivity

import app.contact.ui.ContactActionType

import androidx.lifecycle.ViewModelProvider

import viewmodel.ViewModelMapFactory

import app.di.ActivityComponent

import io.sentry.config.a_2

class FeatureSmsActivity : BaseActivity(), ActivityHandle {

    lateinit var viewMvcFactory: i_2

    /**
     * Nullable so onDestroy can drop it; the safe calls in onStart and onStop do nothing if
     * onCreate failed before assigning it.
     */
    @JvmField
    var viewMvc: ActivityTracker? = null
    lateinit var viewModelFactory: ViewModelMapFactory
    lateinit var viewModel: FeatureSmsViewModel

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            // Runs finish() first, then starts MainActivity with CLEAR_TOP, so if MainActivity is
            // already in the task, the activities above it are closed rather than a second copy
            // being stacked.
            finish()
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            // If the component is not an ActivityComponent, the cast throws and the catch below
            // ends onCreate with the lateinit fields unset.
            val component = getActivityComponent() as ActivityComponent
            viewMvcFactory = component.createGlideComponents()
            viewModelFactory = component.getViewModelFactory()
            // The also block stores the created tracker in viewMvc before its rootView becomes the
            // content view.
            setContentView(viewMvcFactory.a(ActivityTracker::class.java).also { viewMvc = it }.rootView)

            viewModel = ViewModelProvider(this, viewModelFactory).get(FeatureSmsViewModel::class.java)
            // The two observers differ only by their integer argument, 0 for detailsState and 1
            // for messageState.
            viewModel.detailsState.e(this, FeatureSmsObserver(this, 0))
            viewModel.messageState.e(this, FeatureSmsObserver(this, 1))

        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Mirrors the two calls in onCreate, passing this activity to i on each state holder.
            viewModel.detailsState.i(this)
            viewModel.messageState.i(this)

            viewMvc?.let {
                try {
                    // Has its own try, so a failure here still lets viewMvc be cleared on the next
                    // line.
                    it.rootView = null
                } catch (e: Exception) {
                    a_2.y(e)
                }
            }
            viewMvc = null
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Runs on every resume, so the data is reloaded each time the user returns to the
            // screen, not only on first creation.
            viewModel.loadContacts(analyticsScreen)
            viewModel.loadMessageInfo(analyticsScreen)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Paired with unregisterListener in onStop, so the activity is the view's listener
            // only between start and stop.
            viewMvc?.registerListener(this)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            viewMvc?.unregisterListener(this)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    companion object {
        /**
         * A mutable JvmField shared by every instance of the activity; onResume passes its current
         * value to both loads.
         */
        @JvmField
        var analyticsScreen = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY
    }
}
