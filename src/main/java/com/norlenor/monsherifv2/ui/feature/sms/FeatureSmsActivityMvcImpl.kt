/*
 * Builds the SMS feature screen from the shared feature-detail layout and turns widget events into
 * calls on every registered listener. It keeps only the contact list, the message field and the
 * validate button visible. Typed message text is debounced and forwarded, and contact row taps,
 * the validate button and the toolbar's up arrow each notify listeners. Data comes back in through
 * onSmsPersonalisedMessageLoaded and onContactListLoaded, which refill the message field and the
 * RecyclerView adapter. All setup runs in the init block, so the view is ready once it is
 * injected, and exceptions are caught and handed to ExceptionUtils instead of being thrown.
 */
package com.norlenor.monsherifv2.ui.feature.sms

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

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.norlenor.monsherif.modals.app.ContactListClass
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.shared.common.mvcviews.BaseViewMvc
import com.norlenor.monsherifv2.ui.contact.ContactAdapter
import com.norlenor.sherif.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * The activity must be an AppCompatActivity for initToolbar's casts to succeed; otherwise the cast
 * throws inside initToolbar's try and the toolbar setup is skipped.
 */
class FeatureSmsActivityMvcImpl @Inject constructor(
    val activity: Activity,
    val inflater: LayoutInflater,
    val actionBar: ActionBar?,
    val window: Window
) : BaseViewMvc<FeatureSmsActivityMvc.Listener>(),
    FeatureSmsActivityMvc {


    /**
     * Holds the text-change subscription created in init.
     */
    private val disposable = CompositeDisposable()
    private val TAG = FeatureSmsActivityMvcImpl::class.java.simpleName


    /**
     * The layout is inflated with no parent, and then visibility is toggled so the shared layout
     * shows only the SMS widgets. An exception here skips the rest of the block, so the toolbar,
     * text watcher or RecyclerView can be left unconfigured.
     */
    init {
        try {
            setRootView(inflater.inflate(R.layout.activity_detail_feature, null, false))


            findViewById<TextView>(R.id.tv_feature_text)?.text =
                getString(R.string.configuration_sms_description)

            findViewById<LinearLayout>(R.id.ll_add_contact)?.visibility = View.GONE
            findViewById<CheckBox>(R.id.cb_feature_choice_lock)?.visibility = View.GONE
            findViewById<CheckBox>(R.id.cb_feature_choice_wipe)?.visibility = View.GONE
            findViewById<EditText>(R.id.et_feature_message)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_feature_contact)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_feature_file)?.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_feature_sound)?.visibility = View.GONE
            findViewById<EditText>(R.id.et_feature_message)?.visibility = View.VISIBLE
            findViewById<Button>(R.id.bt_feature_validate)?.visibility = View.VISIBLE
            findViewById<Button>(R.id.bt_feature_send)?.visibility = View.GONE

            // The validate button is routed to onAddContactPressed on each listener; there is no
            // separate validate callback.
            findViewById<Button>(R.id.bt_feature_validate)?.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(v: View?) {
                    for (listener in listeners) {
                        listener.onAddContactPressed()
                    }
                }

            })

            // This runs after setRootView because initToolbar looks up the toolbar inside the
            // inflated root.
            initToolbar()


            // The subscription is made only if the message field exists. The 300 ms debounce sends
            // one callback after the user pauses typing: typing "Hi" and then " there" within 300
            // ms gives a single update with "Hi there". An error is printed, and that ends the
            // stream, so later edits are no longer forwarded.
            if (rootView?.findViewById<EditText>(R.id.et_feature_message) != null) {
                disposable.add(
                    rootView!!.findViewById<TextView>(R.id.et_feature_message).textChangeEvents()
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged().subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ event: TextViewTextChangeEvent ->
                            listeners.forEach {
                                it.onSmsPersonalisedMessageUpdated(event.text.toString())
                            }
                        }, { it.printStackTrace() })
                )

            }
            // recyclerview for contact part
            findViewById<RecyclerView>(R.id.rv_feature_contact)?.layoutManager =
                LinearLayoutManager(context)
            // A fixed size lets RecyclerView skip a relayout of itself when the adapter content
            // changes.
            findViewById<RecyclerView>(R.id.rv_feature_contact)?.setHasFixedSize(true)
            // The adapter is created only when context is non-null, and it starts with an empty
            // list; onContactListLoaded fills it later and assumes it is there.
            context?.let {
                findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter = ContactAdapter(
                    it,
                    ContactListClass.VIEW_DETAIL_DEFAULT_ACTIVITY,
                    ArrayList<DBContact>(),
                    object : ContactAdapter.OnItemClickListener {
                        // Each row tap reaches listeners as onContactChecked with the tapped
                        // contact; the view and position are not passed on.
                        override fun onItemClick(contact: DBContact, view: View, position: Int) {
                            try {
                                listeners.forEach {
                                    it.onContactChecked(contact)
                                }
                            } catch (exception: Exception) {
                                ExceptionUtils(exception)
                            }
                        }

                    })
            }
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }


    /**
     * The layout's toolbar becomes the support action bar, with an up arrow whose taps reach
     * listeners as onNavigationClickListener, and it is titled with the SMS configuration string.
     */
    private fun initToolbar() {
        try {
            (activity as AppCompatActivity).setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
            findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    listeners.forEach {
                        it.onNavigationClickListener()
                    }
                }

            })
            (activity as AppCompatActivity).supportActionBar?.title =
                getString(R.string.configuration_sms_title)
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    /**
     * Setting the text fires the text-change stream from init, so the loaded message can be
     * reported back to listeners through onSmsPersonalisedMessageUpdated about 300 ms later.
     */
    override fun onSmsPersonalisedMessageLoaded(message: String) {
        try {
            findViewById<EditText>(R.id.et_feature_message)?.setText(message)
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    /**
     * Both the adapter's full list and its filtered list are replaced with the same contacts, so
     * any filtering starts from the new data, and then the list is redrawn. If no ContactAdapter
     * was set, the cast throws and the catch leaves the list unchanged. The counter shows the size
     * over a fixed 5: for example, 3 contacts show "3/5".
     */
    override fun onContactListLoaded(contacts: ArrayList<DBContact>) {
        try {
            (rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).listContact.clear()
            (rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).listContact.addAll(
                contacts
            )
            (rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).listContactFiltered.clear()
            (rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).listContactFiltered.addAll(
                contacts
            )
            (rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).notifyDataSetChanged()
            findViewById<TextView>(R.id.tv_count_contact)?.text =
                contacts.size.toString() + "/5"
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

}
