/*
 * Builds the settings screen by inflating a layout, finding each required child view by id,
 * wrapping them in a SettingsBinding and setting the root as the content view. onCreate calls
 * bindViews after the base setup, and onDestroy clears the binding. Once bound, the code fills the
 * version label and picks the logout icon from the AuthSession state. It then attaches a
 * SettingsClickListener with an index from 0 to 3 to the three option labels and the icon button.
 */
package com.norlenor.sherif.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide

import com.norlenor.sherif.R

import app.base.BaseActivity

import databinding.SettingsBinding
import listeners.SettingsClickListener
import session.AuthSession

class SettingsActivity : BaseActivity() {

    /**
     * Nullable holder for the views, set in bindViews and cleared in onDestroy, so every later use
     * goes through a safe call.
     */
    var binding: SettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Exceptions from the base setup or from bindViews are caught and dropped, so a missing
        // view leaves the activity without a content view instead of ending it.
        try {
            super.onCreate(savedInstanceState)
            bindViews()
        } catch (E:Exception){
        }

    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Clearing after super.onDestroy drops the references to the inflated views once the
            // activity is finished.
            binding = null
        } catch (E:Exception){

        }
    }

    fun bindViews() {
        // Inflated with no parent and not attached, so layout params from a parent are not
        // applied; setContentView attaches it later.
        val rootView = LayoutInflater.from(this).inflate(2131427376, null, false)
        // The first required child that cannot be found aborts with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val versionText = ViewBindings.findChildViewById<TextView>(rootView, 2131230814)
            ?: throw missingView(2131230814)
        val iconButton = ViewBindings.findChildViewById<ImageView>(rootView, 2131230912)
            ?: throw missingView(2131230912)
        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, 2131230923)
            ?: throw missingView(2131230923)
        val firstOptionText = ViewBindings.findChildViewById<TextView>(rootView, 2131231094)
            ?: throw missingView(2131231094)
        val secondOptionText = ViewBindings.findChildViewById<TextView>(rootView, 2131231096)
            ?: throw missingView(2131231096)
        val thirdOptionText = ViewBindings.findChildViewById<TextView>(rootView, 2131231103)
            ?: throw missingView(2131231103)
        val logoutIcon = ViewBindings.findChildViewById<ImageView>(rootView, 2131231107)
            ?: throw missingView(2131231107)
        val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(rootView, 2131231452)
            ?: throw missingView(2131231452)
        // The cast requires the inflated root to be a CoordinatorLayout; if it is not, the
        // ClassCastException reaches the catch in onCreate.
        val root = rootView as CoordinatorLayout
        binding = SettingsBinding(root, versionText, iconButton, linearLayout, firstOptionText, secondOptionText,
            thirdOptionText, logoutIcon, relativeLayout)
        // Content is set only after all eight children have been found, so a partly matching
        // layout is never shown.
        setContentView(root)
        try {
            binding?.let {
                (it.versionText as TextView?)?.text = "Version 2.0.0.6"
            }
        } catch (ex:Exception){

        }

        try {
            // A null instance is handled like an inactive session, and both get the baseline
            // logout drawable; only an active session gets the blue one, which Glide loads into
            // the icon.
            val session = AuthSession.instance
            if (session != null && session.isActive()) {
                binding?.let {
                    (it.logoutIcon as ImageView?)?.let { icon ->
                        Glide.with(this).load(R.drawable.ic_logout_blue).into(icon)
                    }
                }
            }else{
                binding?.let {
                    (it.logoutIcon as ImageView?)?.let { icon ->
                        Glide.with(this).load(R.drawable.ic_baseline_logout_24).into(icon)
                    }
                }
            }
        }catch (ex:Exception){


        }

        (this.binding?.firstOptionText as TextView?)?.setOnClickListener(SettingsClickListener(this, 0))
        (this.binding?.secondOptionText as TextView?)?.setOnClickListener(SettingsClickListener(this, 1))
        (this.binding?.thirdOptionText as TextView?)?.setOnClickListener(SettingsClickListener(this, 2))
        (this.binding?.iconButton as ImageView?)?.setOnClickListener(SettingsClickListener(this, 3))
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

}
