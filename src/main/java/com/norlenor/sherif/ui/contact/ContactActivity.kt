/*
 * Shows a contact list screen whose view comes from mViewMvcFactory and whose data comes from
 * ContactViewModel. onCreate builds the view and copies the optional list type from the launching
 * intent into the view model. It then attaches observers and starts loading. onStart and onStop
 * pair listener registration with visibility, and onDestroy removes the observers and releases the
 * view. On back press, the stored list type picks whether the user goes to the call feature
 * screen, the SMS feature screen or the main screen. Each lifecycle method catches any Exception
 * and passes it to a_2.y, so it does not propagate.
 */
package com.norlenor.sherif.ui.contact

import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.contact.ui.ContactObserver
import app.contact.ui.ContactView
import app.contact.ui.ContactViewMvc
import app.contact.ui.ContactViewModel
import app.di.ActivityComponent
import events.Event
import com.bumptech.glide.i_2
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity
import com.norlenor.sherif.ui.main.MainActivity
import com.norlenor.sherif.ui.calvitor.FeatureSmsActivity
import app.dispatch2.m_2
import viewmodel.ViewModelMapFactory

class ContactActivity : BaseActivity(), ContactView {
    private lateinit var mViewMvcFactory: i_2
    private lateinit var mViewModelFactory: ViewModelMapFactory
    lateinit var contactViewModel: ContactViewModel
    /**
     * Nullable so onDestroy can drop it. onStart and onStop use safe calls, so they do nothing if
     * onCreate failed before assigning it.
     */
    var viewMvc: ContactViewMvc? = null
    companion object {
        const val CONTACT_LIST_TYPE_ID = "CONTACT_LIST_TYPE_ID"
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val component = this.component() as ActivityComponent
            mViewMvcFactory = component.createGlideComponents()
            component.getFragmentManager()
            mViewModelFactory = component.getViewModelFactory()
            viewMvc = mViewMvcFactory.a(ContactViewMvc::class.java)
            setContentView(viewMvc!!.rootView)
            contactViewModel =
                m_2(this, mViewModelFactory).Q(ContactViewModel::class.java)
            // The type is written only when the caller supplied the extra. If contactType then
            // holds no Event, onBackPressed opens the main screen.
            if (intent.hasExtra(CONTACT_LIST_TYPE_ID)) {
                val newViewScreenId = intent.getIntExtra(CONTACT_LIST_TYPE_ID, 0)
                // This inner try keeps a failure on this assignment from skipping setupObservers
                // below.
                try {
                    contactViewModel.contactType.value =
                        Event(newViewScreenId)
                } catch (e: java.lang.Exception) {
                    io.sentry.config.a_2.y(e)
                }
            }
            this.setupObservers()
        } catch (e: java.lang.Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    private fun setupObservers() {
        // The three observers differ only in their second argument (0, 1, 2), one for each
        // LiveData. Each is bound to this activity's lifecycle.
        contactViewModel.contacts.observe(
            this,
            ContactObserver(
                this,
                0
            )
        )
        contactViewModel.errorMessage.observe(
            this,
            ContactObserver(
                this,
                1
            )
        )
        contactViewModel.finishEvent.observe(
            this,
            ContactObserver(
                this,
                2
            )
        )
        // Loading starts only after all three observers are attached.
        contactViewModel.load()
    }


    override fun onDestroy() {
        try {
            super.onDestroy()
            contactViewModel.contacts.removeObservers(this)
            contactViewModel.errorMessage.removeObservers(this)
            contactViewModel.finishEvent.removeObservers(this)
            // The playback manager is disposed before the root view reference is cleared. A
            // failure there is caught on its own, so viewMvc is still set to null below.
            if (viewMvc != null) {
                // Release the view's playback resources and detach its root view
                try {
                    viewMvc!!.playbackManager.dispose()
                    viewMvc!!.rootView = null
                } catch (e: java.lang.Exception) {
                    io.sentry.config.a_2.y(e)
                }
            }
            viewMvc = null
        } catch (e: java.lang.Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // The listener is added here and removed in onStop, so view callbacks reach this
            // activity only between the two.
            viewMvc?.registerListener(this)

        } catch (e: java.lang.Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            viewMvc?.unregisterListener(this)
        } catch (e: java.lang.Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            // The activity finishes first and then starts the next screen. Each branch returns
            // after starting its screen, so at most one screen is launched. Example: a
            // CONTACT_LIST_TYPE_ID of 3 opens FeatureCallActivity, and 1 opens FeatureSmsActivity.
            // Any other value, or no Event, opens MainActivity.
            this.finish()
            val eventFeatureType: Event<Int?>? =
                contactViewModel.contactType.value as Event<Int?>?
            if (eventFeatureType != null) {
                val currentSection: Int? = eventFeatureType.content
                if (currentSection == 3) {
                    val featureScreenIntent =
                        Intent(
                            this,
                            FeatureCallActivity::class.java
                        )
                    this.startActivity(featureScreenIntent)
                    return
                }
            }
            val eventFeatureType1: Event<Int?>? =
                contactViewModel.contactType.value as Event<Int?>?
            if (eventFeatureType1 != null) {
                val currentSection: Int? = eventFeatureType1.content
                if (currentSection == 1) {
                    val featureScreenIntent =
                        Intent(
                            this,
                            FeatureSmsActivity::class.java
                        )
                    this.startActivity(featureScreenIntent)
                    return
                }
            }
            val mainScreenIntent = Intent(this, MainActivity::class.java)
            this.startActivity(mainScreenIntent)
        } catch (e: java.lang.Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
