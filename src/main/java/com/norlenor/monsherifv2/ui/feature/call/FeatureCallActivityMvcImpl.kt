/*
 * Builds the contact screen's view from a shared feature layout, hiding the sections it does not
 * use and showing the contact list and its validate button. The init block inflates the layout,
 * sets up the toolbar and installs a ContactAdapter. Row taps, the validate button and the
 * navigation button are each fanned out to every registered listener. The activity sends data back
 * through onContactListLoaded, which replaces the adapter's lists and updates the counter. init,
 * initToolbar and onContactListLoaded each catch exceptions and pass them to ExceptionUtils
 * instead of rethrowing.
 */
package com.norlenor.monsherifv2.ui.feature.call

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.monsherif.modals.app.ContactListClass
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.shared.common.mvcviews.BaseViewMvc
import com.norlenor.monsherifv2.ui.contact.ContactAdapter
import com.norlenor.sherif.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FeatureCallActivityMvcImpl @Inject constructor(val activity: Activity,
                                                     val inflater: LayoutInflater,
                                                     val actionBar: ActionBar?,
                                                     val window: Window) : BaseViewMvc<FeatureCallActivityMvc.Listener>(), FeatureCallActivityMvc {

    private val disposable = CompositeDisposable()
    private val TAG = "FeatureSmsActivityMvcImpl"

    init {
        try {
            // With a null parent, the root's own layout_ attributes are not applied; the activity
            // attaches this view later through setContentView.
            setRootView(inflater.inflate(R.layout.activity_detail_feature, null, false))
            rootView?.findViewById<TextView>(R.id.tv_feature_text)?.text = getString(R.string.configuration_alerte_sos_description)
            // The layout is shared, so each section is toggled here; only the contact list and the
            // validate button end up visible.
            rootView?.findViewById<LinearLayout>(R.id.ll_add_contact)?.visibility = View.GONE
            rootView?.findViewById<CheckBox>(R.id.cb_feature_choice_lock)?.visibility = View.GONE
            rootView?.findViewById<CheckBox>(R.id.cb_feature_choice_wipe)?.visibility = View.GONE
            rootView?.findViewById<EditText>(R.id.et_feature_message)?.visibility = View.GONE
            rootView?.findViewById<LinearLayout>(R.id.ll_feature_contact)?.visibility = View.VISIBLE
            rootView?.findViewById<LinearLayout>(R.id.ll_feature_file)?.visibility = View.GONE
            rootView?.findViewById<LinearLayout>(R.id.ll_feature_sound)?.visibility = View.GONE
            rootView?.findViewById<EditText>(R.id.et_feature_message)?.visibility = View.VISIBLE
            rootView?.findViewById<Button>(R.id.bt_feature_validate)?.visibility = View.VISIBLE
            rootView?.findViewById<Button>(R.id.bt_feature_send)?.visibility = View.GONE
            // This last assignment wins, so the message field ends up hidden even though it was
            // set VISIBLE above.
            rootView?.findViewById<EditText>(R.id.et_feature_message)?.visibility = View.GONE


            // The validate button reports onAddContactPressed, which the activity turns into
            // opening the contact screen.
            rootView?.findViewById<Button>(R.id.bt_feature_validate)?.setOnClickListener{
                for (listener in listeners) {
                    listener.onAddContactPressed()
                }
            }
            initToolbar()
            rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.layoutManager = LinearLayoutManager(context)
            rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.setHasFixedSize(true)

            // Without a context no adapter is installed, and the cast of the null adapter in
            // onContactListLoaded then throws into its catch.
            if (context != null) {
                // The adapter starts with an empty list, so rows appear only once
                // onContactListLoaded fills it.
                rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter = ContactAdapter(context!!, ContactListClass.VIEW_DETAIL_DEFAULT_ACTIVITY, ArrayList(), object : ContactAdapter.OnItemClickListener {
                    override fun onItemClick(contact: DBContact, view: View, position: Int) {
                        try {
                            for (listener in listeners) {
                                // A tap on a row reports the contact as checked, and the activity
                                // handles that by deleting it.
                                listener.onContactChecked(contact)
                            }
                        }catch (e :Exception){
                            ExceptionUtils(e)
                        }
                    }
                })
            }
        }catch (e :Exception){
            ExceptionUtils(e)
        }
    }


    /**
     * Casting activity to AppCompatActivity throws for any other Activity type; the catch logs it
     * and the toolbar is left unset.
     */
    private fun initToolbar() {
        try {
            (activity as AppCompatActivity).setSupportActionBar(rootView?.findViewById<View>(R.id.toolbar) as Toolbar?)
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
            // This is set after setSupportActionBar, so this handler is the one in place for
            // navigation clicks.
            rootView?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
                for (listener in listeners) {
                    listener.onNavigationClickListener()
                }
            }
            (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.configuration_alerte_sos_title)
        }catch (e :Exception){
            ExceptionUtils(e)
        }
    }


    /**
     * Clears and refills both the full and the filtered lists from contacts, so earlier rows are
     * dropped and the two lists start identical before the full redraw.
     */
    override fun onContactListLoaded(contacts: ArrayList<DBContact>) {
        try {
            (rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).listContact.clear()
            (rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).listContact.addAll(contacts)
            (rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).listContactFiltered.clear()
            (rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).listContactFiltered.addAll(contacts)
            (rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).notifyDataSetChanged()
            // Shows the count over a fixed 5, so three contacts read "3/5".
            rootView?.findViewById<TextView>(R.id.tv_count_contact)?.text = "${contacts.size}/5"
        }catch (e :Exception){
            ExceptionUtils(e)
        }
    }

}
