/*
 * Builds the contact-selection screen: inflates the layout, sets up the toolbar, the validate
 * button and a list of contacts, and forwards their clicks to every registered listener. Search
 * text changes are debounced and passed to the list adapter's filter. onContactsLoaded replaces
 * the adapter's data and reapplies the current search text. Each step catches exceptions and hands
 * them to ExceptionUtils, so a missing view or failed cast leaves the screen partly set up instead
 * of crashing.
 */
package com.norlenor.monsherifv2.ui.contact

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.lib.ButtonExtension
import com.norlenor.monsherifv2.shared.common.mvcviews.BaseViewMvc
import com.norlenor.sherif.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ContactMvcImpl @Inject constructor(val activity: Activity, val inflater: LayoutInflater, val actionBar: ActionBar?, val window: Window) :
  ContactMvc, BaseViewMvc<ContactMvc.Listener>() {

  /**
   * Holds the search-text subscription made in init; onDestroy clears it so the subscription no
   * longer references the views.
   */
  private val disposable: CompositeDisposable = CompositeDisposable()

  private val TAG = "ContactMvcImpl"

  override fun showProgress() {
    try {
      findViewById<ProgressBar>(R.id.pb_feature_contact)?.visibility = View.VISIBLE
      findViewById<RecyclerView>(R.id.rv_feature_contact)?.visibility = View.GONE
    }
    catch (e: Exception) { ExceptionUtils(e) }
  }

  init {
    try {
      // Inflated with no parent, so no container layout params apply; every lookup below reads
      // from this root view.
      this.rootView = inflater.inflate(R.layout.activity_contact, null, false)

      ButtonExtension.setOrangeFonceCustomButtonAttributes(inflater.context, rootView?.findViewById<Button>(R.id.bt_feature_validate))
      rootView?.findViewById<Button>(R.id.bt_feature_validate)?.setOnClickListener {
        for (listener in listeners) {
          listener.onValidateClickListener()
        }
      }

      rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.layoutManager = LinearLayoutManager(context)
      rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.setHasFixedSize(true)
      // The adapter starts empty and is only set when context is non-null. Later code casts it to
      // ContactAdapter, so if it is missing those casts throw and are caught.
      context?.let {
        rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter = ContactAdapter(
          context!!,
          0,
          kotlin.collections.ArrayList<DBContact>(),
          object : ContactAdapter.OnItemClickListener {
            override fun onItemClick(contact: DBContact, view: View, position: Int) {
              try {
                for (listener in listeners) {
                  listener.onContactChecked(contact)
                }
              }
              catch (e: Exception) { ExceptionUtils(e) }
            }
          })
      }

      initToolbar()

      // Filter the contact list as the search text changes
      rootView?.findViewById<EditText>(R.id.et_search_contact)?.let {
        val editTextSearch: TextView = rootView!!.findViewById(R.id.et_search_contact)
        // An event passes only after 300 ms without further typing, so typing "abc" quickly
        // filters once for "abc" rather than three times; an event equal to the previous one is
        // then dropped.
        disposable.add(
          editTextSearch.textChangeEvents()
          .debounce(300, TimeUnit.MILLISECONDS)
          .distinctUntilChanged()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            {
              val adapter = rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter
              adapter.filter.filter(it.text)
            },
            {
              it.printStackTrace()
            }
          )
        )
      }
    }
    catch (e: Exception) { ExceptionUtils(e) }
  }

  override fun hideProgress() {
    try {
      findViewById<ProgressBar>(R.id.pb_feature_contact)?.visibility = View.GONE
      findViewById<RecyclerView>(R.id.rv_feature_contact)?.visibility = View.VISIBLE
    }
    catch (e: Exception) { ExceptionUtils(e) }
  }

  /**
   * After rootView is nulled, onContactsLoaded's cast fails on the null adapter and is caught by
   * its handler.
   */
  override fun onDestroy() {
    try {
      disposable.clear()
      rootView = null
    }
    catch (e: Exception) { ExceptionUtils(e) }
  }

  override fun onContactsLoaded(listOfContact: ArrayList<DBContact>) {
    try {
      (rootView?.findViewById<RecyclerView>(R.id.rv_feature_contact)?.adapter as ContactAdapter).let {
        // listContact holds the full set and listContactFiltered what is shown, so both must be
        // replaced. The filter is then reapplied with the current search text, so a load arriving
        // after the user typed still shows only matches.
        it.listContact.clear()
        it.listContact.addAll(listOfContact)
        it.listContactFiltered.clear()
        it.listContactFiltered.addAll(listOfContact)
        it.notifyDataSetChanged()
        it.filter.filter(rootView?.findViewById<EditText>(R.id.et_search_contact)?.text)
      }
    }
    catch (e: Exception) { ExceptionUtils(e) }
  }

  /**
   * The activity is cast to AppCompatActivity; any other Activity throws here, and the exception
   * is caught, leaving the toolbar and title unset.
   */
  private fun initToolbar() {
    try {
      (this.activity as AppCompatActivity).setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
      (this.activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
      (this.activity as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
      // The up arrow enabled just above does nothing by itself; its click is forwarded to each
      // listener.
      findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
        for (listener in listeners) {
          listener.onNavigationClickListener()
        }
      }
      (this.activity as AppCompatActivity).supportActionBar?.title = getString(R.string.contact_all_title)
    }
    catch (e: Exception) { ExceptionUtils(e) }

  }

}
