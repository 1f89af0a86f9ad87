/*
 * Displays a web page in an AgentWeb view attached to this activity's content root. The URL and a
 * LayoutType come from intent extras keyed by the companion constants, and the layout type only
 * chooses which LayoutParams class the web view gets. onCreate must read both extras before
 * calling showWebView, because showWebView reads the fields they fill. Failures are passed to
 * ExceptionUtils instead of being thrown. The action bar's up arrow closes the activity.
 */
package com.norlenor.monsherifv2.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.just.agentweb.AgentWeb
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.lib.LayoutType

class WebViewActivity : AppCompatActivity() {

    /**
     * Stays empty until onCreate copies the URL_DATA extra into it; showWebView loads whatever is
     * here.
     */
    var url = ""
    /**
     * Defaults to Relative and is overwritten from the TYPE_OF_LAYOUT_DATA extra, which must be a
     * parcelable LayoutType.
     */
    var typeOfLayout = LayoutType.Relative

    companion object {
        val URL_DATA = "URL_DATA"
        val TYPE_OF_LAYOUT_DATA = "TYPE_OF_LAYOUT_DATA"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // If either extra is missing, !! throws, the catch below runs and showWebView is never
            // reached.
            this.url = this.intent.getStringExtra(URL_DATA)!!
            this.typeOfLayout = this.intent.getParcelableExtra<LayoutType>(TYPE_OF_LAYOUT_DATA)!!
            showWebView()
        } catch (ex: Exception) {
            ExceptionUtils(ex)
        }

        try {
            val actionBar = supportActionBar
            actionBar?.setDisplayHomeAsUpEnabled(true)
        } catch (ex: Exception) {
            ExceptionUtils(ex)
        }
    }

    /**
     * Returns true for every item, so every item counts as handled, but only the home (up) item
     * closes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            this.finish()
        }
        return true
    }

    /**
     * Each branch builds the same AgentWeb chain sized match-parent in both directions (-1, -1);
     * only the LayoutParams type differs.
     */
    private fun showWebView() {
        try {
            when (this.typeOfLayout) {
                LayoutType.Relative -> {
                    AgentWeb.with(this)
                        .setAgentWebParent(
                            window.decorView.findViewById<View>(android.R.id.content) as ViewGroup,
                            RelativeLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .createAgentWeb()
                        .ready()
                        .go(this.url)
                }
                LayoutType.Linear -> {
                    AgentWeb.with(this)
                            .setAgentWebParent(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup,
                                    LinearLayout.LayoutParams(-1, -1))
                            .useDefaultIndicator()
                            .createAgentWeb()
                            .ready()
                            .go(this.url)
                }
                LayoutType.Coordinator -> {
                    AgentWeb.with(this)
                        .setAgentWebParent(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup,
                            CoordinatorLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .createAgentWeb()
                        .ready()
                        .go(this.url)
                }
                else -> {}
            }

        } catch (ex: Exception) {
            ExceptionUtils(ex)
        }
    }
}
