/*
 * Declares the second step's view contract: one call to show a star count and two user actions
 * reported to listeners.
 */
package com.norlenor.monsherifv2.ui.popup.rating.secondstep

import com.norlenor.monsherifv2.shared.common.mvcviews.ObservableViewMvc

interface SecondStepRatingActivityMvc : ObservableViewMvc<SecondStepRatingActivityMvc.Listener> {

    fun onRatingBarNoteLoaded(note: Int)

    interface Listener {

        fun onWriteAReviewClicked()

        fun onUserWantToClose()
    }
}
