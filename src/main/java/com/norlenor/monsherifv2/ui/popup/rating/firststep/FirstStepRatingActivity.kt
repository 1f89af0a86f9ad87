/*
 * Hosts the first rating step. It injects its dependencies, builds its view through the factory,
 * and listens for the user's star choice while it is started. A choice of 4 or more records a good
 * rating in shared preferences and moves on to the second step. A lower choice shows a blocking
 * dialog whose only action closes the screen. The chosen count is kept in the companion so the
 * second step can read it.
 */
package com.norlenor.monsherifv2.ui.popup.rating.firststep

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.norlenor.monsherifv2.lib.SharedPrefUtils
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.shared.base.BaseActivity
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory
import com.norlenor.monsherifv2.ui.popup.rating.secondstep.SecondStepRatingActivity
import com.norlenor.sherif.R

import javax.inject.Inject

class FirstStepRatingActivity : BaseActivity(), FirstStepRatingActivityMvc.Listener {
    @Inject
    lateinit var mViewMvcFactory: ViewMvcFactory
    /**
     * Null until onCreate builds it. If creation throws, the safe calls below make the lifecycle
     * methods do nothing.
     */
    private var mViewMvc: FirstStepRatingActivityMvc? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            // Injection has to come before the factory is used, since mViewMvcFactory is lateinit
            // and reading it earlier throws.
            getPresentationComponent().inject(this)

            mViewMvc = mViewMvcFactory.create(FirstStepRatingActivityMvc::class.java)
            setContentView(mViewMvc?.rootView)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Registering in onStart and removing in onStop means view clicks reach this activity
            // only while it is visible.
            mViewMvc?.registerListener(this)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            mViewMvc?.unregisterListener(this)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onUserWantToSendNote(note: Int) {
        try {
            // Stored before branching so SecondStepRatingActivity can read it from the companion;
            // a low note is stored too.
            numOfStars = note
            // With 4 or 5 stars the flow goes on to the second step; with 3 or fewer (0 included)
            // the dialog shows.
            if (note >= 4) {
                SharedPrefUtils.setHasUserGaveAGoodNotation()
                finish()
                this@FirstStepRatingActivity.startActivity(
                    Intent(
                        this@FirstStepRatingActivity,
                        SecondStepRatingActivity::class.java
                    )
                )
            } else {
                // The dialog is not cancelable, so back presses and outside taps cannot dismiss
                // it; its button is the only way out, and that button closes the activity.
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.rating_bad_note_title))
                    .setCancelable(false)
                    .setMessage(getString(R.string.rating_bad_note_description))
                    .setPositiveButton(getString(R.string.rating_bad_note_button)) { dialog, which ->
                        finish()
                    }
                    .show()
            }
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onUserWantToClose() {
        finish()
    }

    companion object {
        private var TAG = "FirstStepRatingActivity"
        /**
         * Process-wide value shared with the second step. It stays 5 until a note is sent, and
         * after that it keeps the last note.
         */
        var numOfStars = 5

        /**
         * Opens this screen with a fade transition and finishes the calling activity, so the
         * caller is not left on the back stack.
         */
        fun start(activity: Activity) {
            try {
                activity.startActivity(Intent(activity, FirstStepRatingActivity::class.java))
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                activity.finish()
            } catch (e: Exception) {
                norlenorCatch(e, TAG)
            }
        }
    }
}
