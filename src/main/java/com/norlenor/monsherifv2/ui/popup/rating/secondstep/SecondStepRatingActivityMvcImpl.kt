/*
 * Builds the second rating step's view. It inflates the layout, hides the action bar elements and
 * forwards clicks to every registered listener. The wrapper click asks for a review and the close
 * icon asks to close. onRatingBarNoteLoaded lets the activity display the star count carried over
 * from the first step.
 */
package com.norlenor.monsherifv2.ui.popup.rating.secondstep

import android.app.Activity
import android.view.LayoutInflater
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatRatingBar

import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.shared.common.mvcviews.BaseViewMvc
import com.norlenor.sherif.R

import javax.inject.Inject

class SecondStepRatingActivityMvcImpl @Inject constructor(
    val activity: Activity,
    val inflater: LayoutInflater,
    val actionBar: ActionBar?,
    val window: Window
) :
    BaseViewMvc<SecondStepRatingActivityMvc.Listener>(), SecondStepRatingActivityMvc {

    private val TAG = "SecondStepRatingActivityMvcImpl"

    init {
        try {

            // Inflated without a parent so the activity can attach it as its content view.
            rootView = inflater.inflate(R.layout.v2_activity_rating_second_step, null, false)

            actionBar?.setDisplayHomeAsUpEnabled(false)
            actionBar?.setDisplayShowHomeEnabled(false)
            actionBar?.setDisplayShowTitleEnabled(false)
            actionBar?.setDisplayUseLogoEnabled(false)
            actionBar?.setHomeButtonEnabled(false)

            rootView?.findViewById<RelativeLayout>(R.id.note_app_wrapper)?.setOnClickListener {
                try {
                    for (listener in listeners) {
                        listener.onWriteAReviewClicked()
                    }
                } catch (e: Exception) {
                    norlenorCatch(e, TAG)
                }
            }

            rootView?.findViewById<ImageView>(R.id.closeButton)?.setOnClickListener {
                for (listener in listeners) {
                    listener.onUserWantToClose()
                }
            }
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    /**
     * Converts the whole star count to the bar's float rating, so 4 becomes 4.0. Nothing happens
     * if the root or the bar is missing.
     */
    override fun onRatingBarNoteLoaded(note: Int) {
        try {
            rootView?.findViewById<AppCompatRatingBar>(R.id.ratingBarSecondStep)?.rating =
                note.toFloat()
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }
}
