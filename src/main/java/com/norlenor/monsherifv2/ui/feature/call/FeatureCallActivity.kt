/*
 * Shows the contacts linked to a Feature and lets the user remove them or leave to add more. start
 * puts the Feature in the intent extras, and onCreate reads it back, builds the view from the
 * injected factory and observes the ViewModel's contactData, which onResume asks to reload. View
 * events arrive through the Listener callbacks only between onStart and onStop, and either go to
 * the ViewModel or finish this screen and open another.
 */
package com.norlenor.monsherifv2.ui.feature.call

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

class FeatureCallActivity : BaseActivity(),
    FeatureCallActivityMvc.Listener {

    companion object {
        const val FEATURE = "FEATURE"
        const val BOOLEAN = "BOOLEAN"
        const val ACTIONCLICK  = "ACTIONCLICK"
        const val CLICKID  = "CLICKID"
        /**
         * Packs all four values under the companion keys, so the receiving side must read them
         * with the same keys.
         */
        fun start(activity: Activity, mFeature: Feature, isValidate: Boolean, actionClick: Int, mClickId:Int) {
            val intent = Intent(activity, FeatureCallActivity::class.java)

            val bundle = Bundle().apply {
                putParcelable(FEATURE, mFeature)
                putBoolean(BOOLEAN, isValidate)
                putInt(ACTIONCLICK, actionClick)
                putInt(CLICKID, mClickId)
            }
            intent.putExtras(bundle)
            activity.startActivity(intent)

            // Must come after startActivity so the fade pair applies to the transition just
            // started.
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
    private lateinit var featureCallActivityViewModel: FeatureCallActivityViewModel
    private var mViewMvc: FeatureCallActivityMvc? = null
    private var mFeature :Feature? = null
    @Inject
    lateinit var mViewMvcFactory: ViewMvcFactory
    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    private val TAG   = "FeatureCallActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // Injection has to run first, because the lateinit factories used just below throw
            // until they are set.
            getPresentationComponent().inject(this)
            mViewMvc = mViewMvcFactory.create(FeatureCallActivityMvc::class.java)
            // With no extras bundle the !! throws, and the catch logs it and skips the remaining
            // steps, so the ViewModel stays unset.
            mFeature = intent.extras!!.getParcelable(FEATURE)
            setContentView(mViewMvc?.getRootView())
            featureCallActivityViewModel = ViewModelProviders.of(this, mViewModelFactory).get(FeatureCallActivityViewModel::class.java)
            // A null emission is turned into an empty list, so the view always gets a non-null
            // ArrayList.
            featureCallActivityViewModel.contactData.observe(this, Observer { contacts ->
                mViewMvc?.onContactListLoaded(contacts ?: ArrayList<DBContact>())
            })
        }catch (e :Exception){
            ExceptionUtils(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Runs on every resume, after onCreate has attached the observer, so the results reach
            // the view through contactData.
            featureCallActivityViewModel.loadContacts(mFeature)
        }catch (e :Exception){
            ExceptionUtils(e)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Clicks are forwarded only while the listener is registered, and onStop removes it,
            // so a stopped activity gets no callbacks.
            mViewMvc?.registerListener(this)
        }catch (e :Exception){
            ExceptionUtils(e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            mViewMvc?.unregisterListener(this)
        }catch (e :Exception){
            ExceptionUtils(e)
        }
    }



    override fun onNavigationClickListener() {
        try {
            finish()
            Main.start(this)
        }catch (e :Exception){
            e.norlenorCatch(TAG)
        }
    }

    override fun onContactChecked(contact: DBContact) {
        try {
            // This only asks the ViewModel to delete the contact; any change to the list comes
            // back through contactData, not from here.
            featureCallActivityViewModel.deleteContactFromDb(contact)
        }catch (e :Exception){
            ExceptionUtils(e)
        }
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            // Back leaves this screen and then starts the main activity explicitly.
            finish()
            Main.start(this)
        }catch (e :Exception){
            e.norlenorCatch(TAG)
        }
    }

    override fun onAddContactPressed() {
        try {
            finish()
            // If mFeature is null, the !! throws after finish has already run, and the catch logs
            // it.
            ContactActivity.start(this,mFeature!!)
        }catch (e :Exception){
            ExceptionUtils(e)
        }
    }



}
