/*
 * Sets up a fullscreen screen with transparent status and navigation bars over a colorPrimaryDark
 * window background. It obtains PinViewModel and routes its pinStatus to StateObserver(3, this),
 * and the button is handled by ActionClickListener(3, this). Back presses are ignored, and
 * onDestroy removes the observers.
 */
package com.norlenor.sherif.ui.recordpassword

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import app.base.BaseActivity
import app.callbacks.ActionClickListener
import com.norlenor.sherif.R
import app.di.ActivityComponent
import app.recordpassword.PinViewModel
import observers.StateObserver
import support.RecordPasswordCreationBinding
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.SwitchingDelegate
import viewmodel.ViewModelMapFactory

class RecordPasswordActivityCreation : BaseActivity() {


    lateinit var mViewModelFactory: ViewModelMapFactory
    lateinit var mDialogsManager: SwitchingDelegate
    lateinit var recordPasswordActivityCreationViewModel: PinViewModel
    lateinit var binding: RecordPasswordCreationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Must come before super.onCreate and setContentView, since window features cannot be
            // requested after content is added.
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            super.onCreate(savedInstanceState)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            (component() as ActivityComponent).run {
                mViewModelFactory = getViewModelFactory()
                mDialogsManager = getFragmentManager()
                // inflate builds the layout; the ViewModelProvider below looks up the view model.
                binding = RecordPasswordCreationBinding.inflate(layoutInflater)

                setContentView(binding.root)
                val color = getColor(R.color.colorPrimaryDark)
                val colorDrawable = ColorDrawable(color)
                // Needed for the transparent status and navigation bar colors below to apply over
                // the colorPrimaryDark drawable.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = getColor(android.R.color.transparent)
                window.navigationBarColor = getColor(android.R.color.transparent)
                window.setBackgroundDrawable(colorDrawable)

                recordPasswordActivityCreationViewModel =
                    ViewModelProvider(this@RecordPasswordActivityCreation, mViewModelFactory)
                        .get(PinViewModel::class.java) as PinViewModel

                // Observed with this activity as lifecycle owner, so updates arrive only while it
                // is started.
                recordPasswordActivityCreationViewModel.pinStatus.observe(
                    this@RecordPasswordActivityCreation,
                    StateObserver(3, this@RecordPasswordActivityCreation)
                )

                binding.button.setOnClickListener(
                    ActionClickListener(
                        3,
                        this@RecordPasswordActivityCreation
                    )
                )


            }
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }


    override fun onDestroy() {
        try {
            super.onDestroy()
            // The view model is reset on destroy, except for configuration changes, where the
            // retained state carries over to the recreated activity.
            if (!isChangingConfigurations) {
                // Unlike an isFinishing check, this also resets when the system destroys the
                // activity without finishing it.
                recordPasswordActivityCreationViewModel.reset()
            }
            // Runs on every destroy, configuration changes included; the recreated activity
            // registers its own observer in onCreate.
            recordPasswordActivityCreationViewModel.pinStatus.removeObservers(this@RecordPasswordActivityCreation)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    /**
     * Empty override without super, so back presses do nothing on this screen.
     */
    override fun onBackPressed() {

    }


    companion object {
        const val defaultCode = 0
    }

}
