/*
 * Defines the contact screen's view contract: Listener lists the user actions the view reports,
 * and onContactListLoaded pushes a new contact list into the view.
 */
package com.norlenor.monsherifv2.ui.feature.call

import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.shared.common.mvcviews.ObservableViewMvc

interface FeatureCallActivityMvc : ObservableViewMvc<FeatureCallActivityMvc.Listener> {

    interface Listener {
        fun onNavigationClickListener()
        fun onContactChecked(contact: DBContact)
        fun onAddContactPressed()
    }

    fun onContactListLoaded(contacts: ArrayList<DBContact>)
}
