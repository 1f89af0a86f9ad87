/*
 * Contract between the contact screen and its view: Listener carries validate, navigation and
 * contact-check events to the activity, and the other methods let the activity push progress,
 * loaded contacts and teardown.
 */
package com.norlenor.monsherifv2.ui.contact

import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.shared.common.mvcviews.ObservableViewMvc

interface ContactMvc : ObservableViewMvc<ContactMvc.Listener> {

    interface Listener {
        fun onValidateClickListener()
        fun onNavigationClickListener()
        fun onContactChecked(contact: DBContact)
    }

    fun showProgress()

    fun hideProgress()

    fun onContactsLoaded(listOfContact : ArrayList<DBContact>)

    fun onDestroy()
}
