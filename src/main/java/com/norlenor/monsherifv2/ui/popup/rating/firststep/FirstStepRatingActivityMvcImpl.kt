/*
 * Builds the first rating step's view. It inflates the layout, hides every action bar element and
 * wires two click targets. Tapping the wrapper reads the rating bar and passes the rounded star
 * count to each registered listener. Tapping the close icon tells each listener to close.
 */
package com.norlenor.monsherifv2.ui.popup.rating.firststep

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

import kotlin.math.roundToInt

class FirstStepRatingActivityMvcImpl @Inject constructor(
    val activity: Activity,
    val inflater: LayoutInflater,
    val actionBar: ActionBar?,
    val window: Window
) :
    BaseViewMvc<FirstStepRatingActivityMvc.Listener>(), FirstStepRatingActivityMvc {

    private val TAG = "FirstStepRatingActivityMvcImpl"

    init {
        try {
            // Inflated with no parent; the activity attaches it through setContentView.
            rootView = inflater.inflate(R.layout.v2_activity_rating_first_step, null, false)

            actionBar?.setDisplayHomeAsUpEnabled(false)
            actionBar?.setDisplayShowHomeEnabled(false)
            actionBar?.setDisplayShowTitleEnabled(false)
            actionBar?.setDisplayUseLogoEnabled(false)
            actionBar?.setHomeButtonEnabled(false)

            rootView?.findViewById<RelativeLayout>(R.id.note_app_wrapper)?.setOnClickListener {
                try {
                    for (listener in listeners) {
                        // roundToInt rounds halves up, so a bar showing 3.5 sends 4 and passes the
                        // good-note threshold. The bar is read again for each listener.
                        val numberOfStars: Int? = rootView?.findViewById<AppCompatRatingBar>(R.id.ratingFirstStep)?.rating?.roundToInt()
                        // Falls back to 5 when the root or the rating bar cannot be found.
                        listener.onUserWantToSendNote(numberOfStars ?: 5)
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
}
