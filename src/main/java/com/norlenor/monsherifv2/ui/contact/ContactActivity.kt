/*
 * Runs the contact selection screen for the Feature passed in its launch intent. onCreate injects
 * the factories, builds the view through ViewMvcFactory, reads the Feature and gets a
 * ContactViewModel. It then observes three streams: the loading state, the contact list and the
 * limit signal. Finally it asks the view model to load contacts for that Feature. The view reaches
 * the activity through ContactMvc.Listener only between onStart and onStop, and validate, back and
 * navigation each finish the screen and start Main.
 */
package com.norlenor.monsherifv2.ui.contact

import androidx.lifecycle.ViewModelProviders
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.norlenor.monsherif.modals.app.Feature
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.showSneakerFor
import com.norlenor.monsherifv2.shared.base.BaseActivity
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory
import com.norlenor.monsherif.activities.view.MainActivity as Main
import com.norlenor.sherif.R

import javax.inject.Inject

class ContactActivity : BaseActivity(), ContactMvc.Listener {

    private var mViewMvc: ContactMvc? = null

    @Inject
    lateinit var mViewMvcFactory: ViewMvcFactory

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    private lateinit var contactViewModel: ContactViewModel

    private var mFeature: Feature? = null

    companion object {
        val TAG: String = ContactActivity::class.java.simpleName
        private var FEATURE = "FEATURE"

        /**
         * Puts feature under the FEATURE key, which onCreate reads back. Any exception is passed
         * to ExceptionUtils, so a failed launch leaves the caller where it was.
         */
        fun start(activity: Activity, feature: Feature) {
            try {
                val intent = Intent(activity, ContactActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable(FEATURE, feature)
                intent.putExtras(bundle)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            } catch (e: Exception) {
                ExceptionUtils(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            // Must run before the next lines, because both factories are lateinit and reading them
            // before injection throws.
            getPresentationComponent().inject(this)

            mViewMvc = mViewMvcFactory.create(ContactMvc::class.java)

            setContentView(mViewMvc?.getRootView())

            var intent: Intent = getIntent()
            // The intent must carry extras, as start() provides; if it has none, !! throws and the
            // rest of onCreate is skipped.
            mFeature = intent.getExtras()!!.getParcelable(FEATURE)

            // The factory builds the view model, and ViewModelProviders keeps the same instance
            // across configuration changes of this activity.
            contactViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ContactViewModel::class.java)
            // A kept view model shows its dialogs on this screen, not on the one it was made for.
            contactViewModel.supportFragmentManager = supportFragmentManager
            // State 0 shows the progress, any other state (or none) hides it
            contactViewModel.loadingContactData.observe(this, Observer { state ->
                if (state == 0) {
                    mViewMvc?.showProgress()
                } else if (state == 4) {
                    mViewMvc?.hideProgress()
                } else {
                    mViewMvc?.hideProgress()
                }
            })
            // A null list is replaced by an empty one, so the view always gets a list.
            contactViewModel.contactData.observe(this, Observer { listOfContacts: ArrayList<DBContact>? -> mViewMvc?.onContactsLoaded(listOfContacts ?: ArrayList<DBContact>()) })
            // The emitted value is unused; each emission shows the contact_sms_max info message.
            contactViewModel.fiveSelectedContacts.observe(this, Observer { fiveSelectedContacts -> TypeMessage.INFO.showSneakerFor(getString(R.string.contact_sms_max), this) })

            contactViewModel.loadContacts(mFeature)

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Registering here and unregistering in onStop means taps reach this activity only
            // while it is started.
            mViewMvc?.registerListener(this)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            mViewMvc?.unregisterListener(this)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onBackPressed() {
        try {
            // Back returns to Main instead of to whatever was below in the back stack.
            super.onBackPressed()
            finish()
            Main.start(this)
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    override fun onContactChecked(contact: DBContact) {
        try {
            // If mFeature is null, !! throws, the error goes to ExceptionUtils and the tap is
            // ignored.
            contactViewModel.onContactSelected(contact, mFeature!!)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    override fun onValidateClickListener() {
        try {
            // The save is requested before the screen closes and Main starts.
            contactViewModel.onUserWantToSaveSelectedList()
            finish()
            Main.start(this)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onNavigationClickListener() {
        try {
            finish()
            Main.start(this)
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    override fun onDestroy() {
        // super.onDestroy runs first, so the view's onDestroy still runs if its own cleanup
        // throws.
        super.onDestroy()
        try {
            mViewMvc?.onDestroy()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }
}
