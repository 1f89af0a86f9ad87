/*
 * Shows the contacts and the personalised SMS message for one feature, which is passed in through
 * start. onCreate injects dependencies, builds the MVC view and connects the ViewModel's
 * contactData and smsData LiveData to it. onResume then triggers both loads, so the data is
 * refreshed on every return to the screen. The view's listener is registered only between onStart
 * and onStop. User actions are forwarded to the ViewModel or lead to another activity, and each
 * lifecycle and callback body hands exceptions to ExceptionUtils or norlenorCatch.
 */
package com.norlenor.monsherifv2.ui.feature.sms

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.norlenor.monsherif.modals.app.Feature
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.shared.base.BaseActivity
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory
import com.norlenor.monsherifv2.shared.common.viewmodel.viewmodel.ViewModelFactory
import com.norlenor.monsherif.activities.view.MainActivity as Main
import com.norlenor.monsherifv2.ui.contact.ContactActivity
import com.norlenor.sherif.R
import javax.inject.Inject

class FeatureSmsActivity : BaseActivity(), FeatureSmsActivityMvc.Listener {

    @Inject
    lateinit var mViewMvcFactory: ViewMvcFactory;
    private var mViewMvc: FeatureSmsActivityMvc? = null
    private lateinit var featureSMSActivityViewModel: FeatureSmsActivityViewModel;
    private var mFeature: Feature? = null;

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    private val TAG = "FeatureSmsActivity"

    companion object
    {
        const val FEATURE = "FEATURE"
        const val BOOLEAN = "BOOLEAN"
        const val ACTIONCLICK = "ACTIONCLICK"
        const val CLICKID = "CLICKID"

        // Packs the feature, the validation flag and the action and click ids under the companion
        // keys, then opens the screen with a fade transition; onCreate reads back only the FEATURE
        // entry.
        fun start(activity: Activity, mFeature: Feature, isValidate: Boolean, actionClick: Int, mClickId: Int)
        {
            val intent = Intent(activity, FeatureSmsActivity::class.java);
            val bundle = Bundle();
            bundle.putParcelable(FEATURE, mFeature)
            bundle.putBoolean(BOOLEAN, isValidate)
            bundle.putInt(ACTIONCLICK, actionClick)
            bundle.putInt(CLICKID, mClickId)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        try {
            super.onCreate(savedInstanceState)
            presentationComponent.inject(this)
            mViewMvc = mViewMvcFactory.create(FeatureSmsActivityMvc::class.java)

            // Extras are required here. Without them the !! throws and the catch swallows it. The
            // ViewModel below is then never assigned, so the later access in onResume fails too
            // and is caught there.
            mFeature = intent.extras!!.getParcelable(FEATURE)

            setContentView(mViewMvc?.getRootView());

            // The factory lets the ViewModel receive injected constructor arguments, and
            // ViewModelProviders returns the same instance across configuration changes of this
            // activity.
            featureSMSActivityViewModel = ViewModelProviders.of(this, mViewModelFactory).get(
                FeatureSmsActivityViewModel::class.java)

            // Null values from either LiveData are replaced by an empty list or an empty string,
            // so the view never receives null.
            featureSMSActivityViewModel.contactData.observe(this, Observer<ArrayList<DBContact>> {
                mViewMvc?.onContactListLoaded(it ?: ArrayList())
            })

            featureSMSActivityViewModel.smsData.observe(this, Observer<String> {
                mViewMvc?.onSmsPersonalisedMessageLoaded(it ?: "")
            })

        }catch (ex: Exception) {
            ExceptionUtils(ex)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Runs on every resume, so the contacts and the message are loaded again whenever the
            // screen returns to the foreground.
            featureSMSActivityViewModel.loadContacts(mFeature)
            featureSMSActivityViewModel.loadSmsPersonalisedMessage()
        }catch (ex: Exception) {
            ExceptionUtils(ex)
        }
    }

    override fun onStart()
    {
        try {
            super.onStart()
            mViewMvc?.registerListener(this)
        }catch (ex: Exception) {
            ExceptionUtils(ex)
        }
    }

    override fun onStop()
    {
        try {
            super.onStop()
            mViewMvc?.unregisterListener(this)
        }catch (ex: Exception) {
            ExceptionUtils(ex)
        }
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            // After the default back handling, the activity is finished explicitly and the main
            // screen is started.
            finish()
            Main.start(this);
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    override fun onNavigationClickListener() {
        try {
            finish()
            Main.start(this);
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }

    override fun onSmsPersonalisedMessageUpdated(message: String) {
        try {
            featureSMSActivityViewModel.updateSmsPersonalisedMessage(message)
        }catch (ex: Exception) {ExceptionUtils(ex)}
    }

    /**
     * Checking a contact in the list deletes it from the database instead of toggling a selection.
     */
    override fun onContactChecked(contact: DBContact) {
        try {
            featureSMSActivityViewModel.deleteContactFromDb(contact)
        }catch (ex: Exception) {ExceptionUtils(ex)}
    }

    override fun onAddContactPressed() {
        try {
            this.finish()
            // mFeature!! throws when no feature was read in onCreate, and the exception is caught
            // here after this activity has already been finished.
            ContactActivity.start(this, mFeature!!)
        }catch (ex: Exception) {ExceptionUtils(ex)}
    }
}
