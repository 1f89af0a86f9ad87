/*
 * Shows the legal information screen: onCreate calls bindViews, which inflates activity_legals,
 * checks that every required child view exists, wraps them in a FragmentEmergencyMapBinding held
 * in binding, and sets the inflated root as the content view. The four text entries and the close
 * icon each get a LegalsClickListener with their own index, the version label is filled in, and
 * the logo drawable is chosen from c_2.n. A missing view ends in a thrown NullPointerException,
 * which onCreate's catch passes to a_2.y. onDestroy clears binding.
 */
package com.norlenor.sherif.ui.legals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bf.FragmentEmergencyMapBinding
import com.norlenor.sherif.R
import io.sentry.internal.debugmeta.c_2
import app.base.BaseActivity
import qa.LegalsClickListener
import app.mac.ViewBindings

class LegalsActivity : BaseActivity() {

    /**
     * Null until bindViews finds every view, and null again after onDestroy; uses of it go through
     * binding?.let, so they are skipped while it is null.
     */
    var binding: FragmentEmergencyMapBinding? = null

    companion object {
        /**
         * Base of the click indices: permissions gets 0, cgu 1, rgpd 2, legal terms 3 and the
         * close icon 4.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Builds the view, errors are reported
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // bindViews can throw NullPointerException or ClassCastException; both land in the
            // catch below and leave the activity without a content view.
            bindViews()
        }catch (e : Exception){
            io.sentry.config.a_2.y(e)
        }
    }

    /**
     * Releases the view binding
     */
    override fun onDestroy(){
        try {
            super.onDestroy()
            // Reached only if super.onDestroy returned normally.
            binding = null
        }catch (e : Exception){
            io.sentry.config.a_2.y(e)
        }
    }

    /**
     * View Binding configuration
     */
    fun bindViews() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.activity_legals, null, false)
        // Id of the required view that is checked, reported when it is missing
        var missingId = R.id.app_version_number
        val appVersionNumber = ViewBindings.findChildViewById(view, R.id.app_version_number) as TextView?
        if (appVersionNumber != null) {
            missingId = R.id.closeSettingsIcon
            val closeSettingsIcon = ViewBindings.findChildViewById(view, R.id.closeSettingsIcon) as ImageView?
            if (closeSettingsIcon != null) {
                missingId = R.id.container
                // container is only checked for presence; it is not passed to the binding.
                if ((ViewBindings.findChildViewById(view, R.id.container) as LinearLayout?) != null) {
                    missingId = R.id.ll_cgu
                    val cgu = ViewBindings.findChildViewById(view, R.id.ll_cgu) as TextView?
                    if (cgu != null) {
                        missingId = R.id.ll_legal_terms
                        val legalTerms = ViewBindings.findChildViewById(view, R.id.ll_legal_terms) as TextView?
                        if (legalTerms != null) {
                            missingId = R.id.ll_permissions
                            val permissions = ViewBindings.findChildViewById(view, R.id.ll_permissions) as TextView?
                            if (permissions != null) {
                                missingId = R.id.ll_rgpd
                                val rgpd = ViewBindings.findChildViewById(view, R.id.ll_rgpd) as TextView?
                                if (rgpd != null) {
                                    missingId = R.id.logo
                                    val logo = ViewBindings.findChildViewById(view, R.id.logo) as ImageView?
                                    if (logo != null) {
                                        missingId = R.id.viewA
                                        // viewA, like container, is only checked and never stored.
                                        if ((ViewBindings.findChildViewById(view, R.id.viewA) as RelativeLayout?) != null) {
                                            // Throws ClassCastException if the layout root is not
                                            // a CoordinatorLayout.
                                            val layout = view as CoordinatorLayout
                                            binding = FragmentEmergencyMapBinding(layout, appVersionNumber, closeSettingsIcon, cgu, legalTerms, permissions, rgpd, logo)
                                            setContentView(layout)
                                            binding?.let { (it.ll_permissions as TextView).setOnClickListener(LegalsClickListener(this, DEFAULT_INDEX)) }
                                            binding?.let { (it.ll_cgu as TextView).setOnClickListener(LegalsClickListener(this, DEFAULT_INDEX+1)) }
                                            binding?.let { (it.ll_rgpd as TextView).setOnClickListener(LegalsClickListener(this, DEFAULT_INDEX+2)) }
                                            binding?.let { (it.ll_legal_terms as TextView).setOnClickListener(LegalsClickListener(this, DEFAULT_INDEX+3)) }
                                            binding?.let { (it.closeSettingsIcon as ImageView).setOnClickListener(LegalsClickListener(this, DEFAULT_INDEX+4)) }

                                            binding?.let { (it.app_version_number as TextView).text = "Version 2.8.4.38" }

                                            try {
                                                // A null n and an x() result other than true both
                                                // fall to the logo_blue branch.
                                                if(c_2.n?.x() == true){
                                                    binding?.let { com.bumptech.glide.b_2.b(this).c(this).m(R.drawable.logo_monsherifpro).C(it.logo as ImageView) }
                                                }else{
                                                    binding?.let { com.bumptech.glide.b_2.b(this).c(this).m(R.drawable.logo_blue).C(it.logo as ImageView) }
                                                }
                                                // This return and the one in the catch both leave
                                                // before the throw below, so that throw is reached
                                                // only when a lookup returned null.
                                                return
                                            }catch (e: Exception){
                                                io.sentry.config.a_2.y(e)
                                                return
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first view whose lookup returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
