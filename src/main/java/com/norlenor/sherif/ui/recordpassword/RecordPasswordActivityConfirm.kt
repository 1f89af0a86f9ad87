/*
 * Sets up a fullscreen screen with transparent status and navigation bars over a colorPrimaryDark
 * window background. It obtains RecordPasswordViewModel and routes its result to StateObserver(2,
 * this). The owner, list and store views each get a RecordPasswordConfirmClickListener with index
 * 0, 1 or 2, and back presses are ignored.
 */
package com.norlenor.sherif.ui.recordpassword

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import app.base.BaseActivity
import com.norlenor.sherif.R
import app.view.bind.MultiTypeHolder
import app.di.ActivityComponent
import app.recordpassword.RecordPasswordConfirmClickListener
import app.recordpassword.RecordPasswordViewModel
import observers.StateObserver
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.SwitchingDelegate
import viewmodel.ViewModelMapFactory
import java.lang.ref.WeakReference

class RecordPasswordActivityConfirm : BaseActivity() {


    lateinit var mViewModelFactory: ViewModelMapFactory
    lateinit var mDialogsManager: SwitchingDelegate
    lateinit var recordPasswordActivityConfirmViewModel: RecordPasswordViewModel
    lateinit var binding: MultiTypeHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Window features must be requested before content is added, so this runs before
            // super.onCreate and setContentView.
            requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
            super.onCreate(savedInstanceState)
            // Mask and value are the same flag, so only the fullscreen bit is changed.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            (component() as ActivityComponent).run {
                mViewModelFactory = getViewModelFactory()
                mDialogsManager = getFragmentManager()
                binding = MultiTypeHolder.inflateEnterPassword(layoutInflater)
                setContentView(binding.root as android.view.View)
                val color = getColor(R.color.colorPrimaryDark)
                val colorDrawable = ColorDrawable(color)
                // This flag lets the window draw the bar backgrounds, which the two colors below
                // need in order to take effect; with transparent bars the background drawable
                // shows behind them.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = getColor(android.R.color.transparent)
                window.navigationBarColor = getColor(android.R.color.transparent)
                window.setBackgroundDrawable(colorDrawable)

                recordPasswordActivityConfirmViewModel =
                    ViewModelProvider(this@RecordPasswordActivityConfirm, mViewModelFactory)
                        .get(RecordPasswordViewModel::class.java) as RecordPasswordViewModel
                // The observer and the three click listeners set up below all hold this activity;
                // the observer is bound to its lifecycle.
                recordPasswordActivityConfirmViewModel.result.observe(
                    this@RecordPasswordActivityConfirm,
                    StateObserver(2, this@RecordPasswordActivityConfirm)
                )

                (binding.owner as android.view.View).setOnClickListener(
                    RecordPasswordConfirmClickListener(this@RecordPasswordActivityConfirm, 0)
                )

                (binding.list as android.view.View).setOnClickListener(
                    RecordPasswordConfirmClickListener(
                        this@RecordPasswordActivityConfirm,
                        1
                    )
                )

                (binding.store as android.view.View).setOnClickListener(
                    RecordPasswordConfirmClickListener(
                        this@RecordPasswordActivityConfirm,
                        2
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
            // The view model is reset only when the activity is finishing, not on
            // configuration changes.
            if (isFinishing) recordPasswordActivityConfirmViewModel.reset()
            // Drops every observer this activity registered on result, whether or not the activity
            // is finishing.
            recordPasswordActivityConfirmViewModel.result.removeObservers(this@RecordPasswordActivityConfirm)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    /**
     * Not calling super means the back key never closes this screen.
     */
    override fun onBackPressed() {

    }


    companion object {
        @JvmField var activityRef: WeakReference<*>? = null
    }

}
