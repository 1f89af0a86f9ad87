/*
 * Shows a popup screen whose three buttons and one image each get a PopupClickListener with
 * indices 0 to 3, and ties it to a LongClickViewModel built from the activity component's factory.
 * onCreate creates the view model, inflates and sets the layout, then passes a LiveDataObserver
 * wrapping an ActionDispatcher to clicks.e. onDestroy calls clicks.i with the same activity and
 * clears binding. Failures in either method are passed to a_2.y.
 */
package com.norlenor.sherif.ui.longClickPopup

import app.callbacks.ActionDispatcher
import app.callbacks.LiveDataObserver
import app.view.bind.MultiTypeHolder
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import app.base.BaseActivity
import app.longclick.LongClickViewModel
import ra.PopupClickListener
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent

class PopupClicLong : BaseActivity() {

    /**
     * Assigned in onCreate; if onCreate throws before that, the access in onDestroy throws and
     * lands in its catch, skipping binding = null.
     */
    lateinit var longClickViewModel: LongClickViewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var binding : MultiTypeHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            val activityComponent = activityComponent() as ActivityComponent
            val factory = activityComponent.getViewModelFactory()
            longClickViewModel = ViewModelProvider(this, factory).get(LongClickViewModel::class.java) as LongClickViewModel

            val inflated = MultiTypeHolder.inflatePopupMenu(layoutInflater)
            binding = inflated
            // binding is assigned just above, so the binding!! uses below do not throw.
            setContentView(inflated.root as RelativeLayout)
            //What to do in case of the clicks
            (binding!!.store as Button).setOnClickListener(PopupClickListener(this, DEFAULT_INDEX))
            (binding!!.list as Button).setOnClickListener(PopupClickListener(this, DEFAULT_INDEX + 1))
            (binding!!.owner as Button).setOnClickListener(PopupClickListener(this, DEFAULT_INDEX + 2))
            (binding!!.cache as ImageView).setOnClickListener(PopupClickListener(this, DEFAULT_INDEX + 3))

            disposables()?.dispose()

            // Observes the click events of the view model
            val clicks = longClickViewModel.clicks
            val dispatcher = ActionDispatcher(16, this)
            clicks.e(this, LiveDataObserver(dispatcher, 4))
        }catch (e : Exception){
            io.sentry.config.a_2.y(e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Passes the same activity that onCreate gave to clicks.e.
            longClickViewModel.clicks.i(this)
            binding = null
        }catch (e : Exception){
            io.sentry.config.a_2.y(e)
        }
    }

}
