/*
 * Declares the view contract for the first rating step and the two user actions it reports to its
 * listener.
 */
package com.norlenor.monsherifv2.ui.popup.rating.firststep

import com.norlenor.monsherifv2.shared.common.mvcviews.ObservableViewMvc

interface FirstStepRatingActivityMvc : ObservableViewMvc<FirstStepRatingActivityMvc.Listener> {

    interface Listener {

        fun onUserWantToSendNote(note: Int)

        fun onUserWantToClose()
    }
}
