/*
 * Shows the create-contact screen with transparent system bars over a colorPrimaryDark background
 * and an action bar that has an up arrow and a title. It gets a ContactResultViewModel through m_2
 * and mViewModelFactory and copies the optional list type from the intent into that view model's
 * typeEvent. statusLiveData is observed with a StateObserver, and the create button gets an
 * ActionClickListener. Both receive this activity and a fixed number. Back press and the up arrow
 * both just finish the activity, and onCreate catches any Exception and passes it to a_2.y.
 */
package com.norlenor.sherif.ui.contactcreation

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Button
import app.base.BaseActivity
import app.callbacks.ActionClickListener
import app.contactresult.ContactResultViewModel as ContactCreationViewModel
import app.di.ActivityComponent
import app.dispatch2.SwitchingDelegate
import events.Event
import com.norlenor.sherif.R
import observers.StateObserver
import app.dispatch2.m_2
import viewmodel.ViewModelMapFactory

class ContactCreationActivity :
    BaseActivity() {
    lateinit var dialogsManager: SwitchingDelegate
    private lateinit var mViewModelFactory: ViewModelMapFactory
    lateinit var contactCreationActivityViewModel: ContactCreationViewModel
    companion object {
        const val CONTACT_LIST_TYPE_ID = "CONTACT_LIST_TYPE_ID"
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            val component = this.component() as ActivityComponent
            dialogsManager = component.getFragmentManager()
            mViewModelFactory = component.getViewModelFactory()
            this.setContentView(R.layout.activity_create_contact)
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the system bar areas itself,
            // so the transparent status and navigation bars show this background drawable.
            var colorDrawable: ColorDrawable = ColorDrawable(this.getColor(R.color.colorPrimaryDark))
            this.window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = getColor(android.R.color.transparent)
                navigationBarColor = getColor(android.R.color.transparent)
                setBackgroundDrawable(colorDrawable)
            }
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar?.setDisplayShowHomeEnabled(true)
            this.supportActionBar?.title = this.getString(R.string.create_contact_choice_without_sim)
            contactCreationActivityViewModel =
                m_2(this, mViewModelFactory).Q(ContactCreationViewModel::class.java)

            // typeEvent is written only when the caller passed the extra. A failure here is caught
            // on its own, so the observer and button setup below still run.
            if (intent.hasExtra(CONTACT_LIST_TYPE_ID)) {
                val newViewScreenId = intent.getIntExtra(CONTACT_LIST_TYPE_ID, 0)
                try {
                    contactCreationActivityViewModel.typeEvent.value =
                        Event(newViewScreenId)
                } catch (e: java.lang.Exception) {
                    io.sentry.config.a_2.y(e)
                }
            }
            contactCreationActivityViewModel.statusLiveData.observe(
                this,
                StateObserver(
                    8,
                    this
                )
            )
            val createContactButton = this.findViewById<Button>(R.id.btn_create_contact)
            createContactButton.setOnClickListener(ActionClickListener(6, this))
        } catch (e: java.lang.Exception) {
            io.sentry.config.a_2.y(e)
        }

    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            this.finish()
        } catch (e: java.lang.Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate. It finishes without starting
        // another screen, and any other item goes to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
