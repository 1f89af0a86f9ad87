/*
 * Shows a contacts view made by the injected view factory and keeps a ContactViewModel's result
 * stream observed while the activity lives. onCreate must run first: it fills the lateinit
 * factories from the activity component, builds the view, sets it as content, fetches the view
 * model and registers a StateObserver on resultLiveData. onStart and onStop attach and detach the
 * view with this activity as listener, onResume reloads contacts, and onDestroy removes the
 * observers and clears the view model state. Each lifecycle method catches any Exception and
 * passes it to a_2.y, so it is not rethrown.
 */
package com.norlenor.sherif.ui.callfeature

import android.content.Intent
import android.os.Bundle
import app.contact.ui.ContactActionType
import app.contacts2.ContactViewModel
import featurecall.ContactsListener
import app.contacts2.ContactsView as ContactsViewMvc
import app.di.ActivityComponent
import androidx.lifecycle.ViewModelProvider as ViewModelFetcher
import com.bumptech.glide.i_2
import com.norlenor.sherif.ui.main.MainActivity
import io.sentry.config.a_2
import app.base.BaseActivity
import observers.StateObserver
import viewmodel.ViewModelMapFactory

/**
 * Activity hosting the call feature view; going back returns to the main activity.
 */
class FeatureCallActivity : BaseActivity(), ContactsListener {
    /**
     * Filled in onCreate from the activity component and used there once to build the contacts
     * view.
     */
    lateinit var mViewMvcFactory: i_2
    /**
     * Nullable, so onStart and onStop skip attach and detach when building the view in onCreate
     * threw first.
     */
    var binding: ContactsViewMvc? = null

    lateinit var mViewModelFactory: ViewModelMapFactory
    /**
     * If onCreate failed before this was set, later reads throw
     * UninitializedPropertyAccessException, which each lifecycle method's catch passes to a_2.y.
     */
    lateinit var featureCallActivityViewModel: ContactViewModel

    /**
     * Closes this activity and opens the main activity.
     */
    override fun onBackPressed() {
        try {
            super.onBackPressed()
            this.finish()

            // CLEAR_TOP means that if MainActivity is already in the task, the activities above it
            // are removed instead of a second copy being stacked.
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
            (this.activityComponent() as ActivityComponent).let { component ->
                mViewMvcFactory = component.createGlideComponents()
                mViewModelFactory = component.getViewModelFactory()
            }

            val viewMvc = mViewMvcFactory.a(ContactsViewMvc::class.java) as ContactsViewMvc
            binding = viewMvc
            setContentView(viewMvc.root)

            // Scoped to this activity, so the same instance is returned after a configuration
            // change; the injected factory creates it the first time.
            featureCallActivityViewModel = ViewModelFetcher(
                this, mViewModelFactory
            ).get(ContactViewModel::class.java)

            // Bound to this activity's lifecycle, so updates are delivered only while it is
            // started.
            featureCallActivityViewModel.resultLiveData.observe(
                this,
                StateObserver(7, this)
            )
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            featureCallActivityViewModel.resultLiveData.removeObservers(this)
            featureCallActivityViewModel.clearState()
        } catch (e: Exception) {
            a_2.y(e)
        }
    }


    override fun onResume() {
        try {
            super.onResume()
            // Runs on every resume, so contacts are reloaded each time the screen comes back, not
            // only after creation.
            featureCallActivityViewModel.loadContacts()
        } catch (e: Exception) {
            a_2.y(e)
        }
    }


    override fun onStart() {
        try {
            super.onStart()
            binding?.attach(this)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            binding?.detach(this)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }


    companion object {
        val VIEW_DETAIL_CALL_ACTIVITY_TAG = ContactActionType.VIEW_DETAIL_CALL_ACTIVITY
    }
}
