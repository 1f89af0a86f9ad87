/*
 * Hosts the second rating step, which is shown after a good note. It builds its view through the
 * factory, shows the star count chosen in the first step, and listens for clicks while it is
 * started. Asking to write a review closes the screen and opens the app's store page in whatever
 * app handles the view intent. Closing just finishes the activity.
 */
package com.norlenor.monsherifv2.ui.popup.rating.secondstep

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.shared.base.BaseActivity
import com.norlenor.monsherifv2.shared.common.mvcviews.ViewMvcFactory
import com.norlenor.monsherifv2.ui.popup.rating.firststep.FirstStepRatingActivity
import com.norlenor.sherif.R

import javax.inject.Inject

class SecondStepRatingActivity : BaseActivity(), SecondStepRatingActivityMvc.Listener {
    @Inject
    lateinit var mViewMvcFactory: ViewMvcFactory
    private var mViewMvc: SecondStepRatingActivityMvc? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            // Must run before the lateinit factory is read below.
            getPresentationComponent().inject(this)

            mViewMvc = mViewMvcFactory.create(SecondStepRatingActivityMvc::class.java)
            setContentView(mViewMvc?.rootView)

            // Called after setContentView so the view exists. The value comes from the first
            // step's companion and is 5 if no note was sent in this process.
            mViewMvc?.onRatingBarNoteLoaded(FirstStepRatingActivity.numOfStars)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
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


    override fun onWriteAReviewClicked() {
        try {
            // Because this activity is finished, returning from the store page does not show this
            // popup again.
            finish()
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=com.norlenor.sherif&hl=fr")
            this@SecondStepRatingActivity.startActivity(intent)
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }

    override fun onUserWantToClose() {
        finish()
    }

    companion object {
        private var TAG = "SecondStepRatingActivity"

        /**
         * Works like the first step's start: it opens this screen with a fade and finishes the
         * caller.
         */
        fun start(activity: Activity) {
            try {
                activity.startActivity(Intent(activity, SecondStepRatingActivity::class.java))
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                activity.finish()
            } catch (e: Exception) {
                norlenorCatch(e, TAG)
            }
        }
    }
}
