/*
 * Connects FeatureSmsActivity and its view: the activity pushes the loaded contacts and the
 * message in, and the view reports user actions back through Listener, which is registered through
 * ObservableViewMvc.
 */
package com.norlenor.monsherifv2.ui.feature.sms

import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.shared.common.mvcviews.ObservableViewMvc

interface FeatureSmsActivityMvc : ObservableViewMvc<FeatureSmsActivityMvc.Listener> {
    fun onContactListLoaded(contacts: ArrayList<DBContact>)
    fun onSmsPersonalisedMessageLoaded(message: String)

    interface Listener
    {
        fun onContactChecked(contact: DBContact)
        fun onAddContactPressed()
        fun onNavigationClickListener()
        fun onSmsPersonalisedMessageUpdated(message: String)

    }
}
