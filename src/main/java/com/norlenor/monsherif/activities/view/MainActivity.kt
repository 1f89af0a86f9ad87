/*
 * Runs the main screen. On creation it lays out and binds the view, runs the base-class setup and
 * the CrudHelper check, and starts billing. It then either reports that no SIM was found or,
 * depending on the flavor constant, warns about zero call credit. The options menu and the pager
 * move together: choosing an item resets the icons, tints the chosen one and moves the pager to
 * the matching page, while settings opens its own screen. Each step catches its exceptions and
 * passes them to ExceptionUtils instead of letting them escape. Other screens open it through the
 * companion, which passes a first-connection flag and a fade transition.
 */
package com.norlenor.monsherif.activities.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import butterknife.ButterKnife
import com.afollestad.materialdialogs.MaterialDialog
import com.norlenor.monsherif.R
import com.norlenor.monsherif.base.activity.BaseActivity
import com.norlenor.monsherif.fragments.SettingsFragment
import com.norlenor.monsherif.helpers.Helper
import com.norlenor.monsherif.helpers.HelperDesign
import com.norlenor.monsherif.inappbilling.BillingManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.Utils.ConstantsUtils
import com.norlenor.monsherif.utils.Utils.ToastUtils
import com.norlenor.monsherifv2.lib.CrudHelper

class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // One try covers the whole setup, so an exception in any step is reported and every step
        // after it is skipped.
        try {
            super.onCreate(savedInstanceState)
            // The layout must be set before ButterKnife.bind, which looks up views in it.
            setContentView(R.layout.activity_main)
            ButterKnife.bind(this)
            getBundle()
            init()
            // The simple click sends the geolocated SMS and the double click the alert.
            CrudHelper.checkV2Elements(DBManager.getInstance(application)!!.crudController(), this)
            initToolbar()
            initBase()
            initBillingManager()


            // The credit dialog is only reached when isSimSupport returns true.
            if (!Helper.isSimSupport(applicationContext))
                ToastUtils.showToast(this, R.string.not_sims_detected, 1)
            else {

                // The call-credit warning is skipped when ConstantsUtils.FLAVOR_NAME_UNISAT equals
                // the monsherif literal.
                if ("monsherif" != ConstantsUtils.FLAVOR_NAME_UNISAT) {

                    try {
                        // Only a stored user whose calls_credit is exactly 0 gets the dialog; a
                        // null user or any other value, negative included, shows nothing. The
                        // inner try keeps a failure here inside this branch.
                        if (SharedPreferencesManager.getNSPController().user != null && SharedPreferencesManager.getNSPController().user!!.calls_credit == 0) {
                            val dialog = MaterialDialog(this)
                            dialog.title(android.R.string.dialog_alert_title)
                            dialog.message(R.string.detail_voice_call)
                            dialog.show()
                        }
                    } catch (e: Exception) {
                        ExceptionUtils(e)
                    }

                }
            }

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    fun initBillingManager() {
        try {
            // The activity is set before Initialize is called; a failure in either call is
            // reported and the screen keeps running.
            BillingManager.getInstance().setActivity(this)
            BillingManager.getInstance().Initialize()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        try {

            // Inflate the menu; this adds items to the action bar if it is present.
            menuInflater.inflate(R.menu.menu_main, menu)
            // The items are stored in inherited fields so they can be reached outside this method.
            itemHome = menu.findItem(R.id.action_home)
            itemMedia = menu.findItem(R.id.action_media)
            itemProfile = menu.findItem(R.id.action_profile)
            itemSettings = menu.findItem(R.id.action_settings)
            itemBuy = menu.findItem(R.id.action_buy)

            // At menu creation home is shown as the selected item: its icon is replaced and tinted
            // with SRC_ATOP, which colours only the drawable's own pixels, and the other icons
            // have any tint cleared.
            itemHome!!.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.home))

            if (itemHome != null)
                itemHome!!.icon.setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP)

            if (itemMedia != null)
                itemMedia!!.icon.colorFilter = null

            if (itemProfile != null)
                itemProfile!!.icon.colorFilter = null

            if (itemSettings != null)
                itemSettings!!.icon.colorFilter = null

            if (itemBuy != null)
                itemBuy!!.icon.colorFilter = null

            return true
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

        // Both the normal path and the failure path return true, so the menu is shown even when
        // setup threw.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        try {

            // Handle action bar item clicks here: highlight the chosen item and show its page.
            val id = item.itemId

            // Icons are reset before the chosen one is tinted below.
            resetIconMenu()
            if (id == R.id.action_home) {
                item.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.home))
                item.icon.setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP)
                // Page index follows menu order: home 0, media 1, profile 2, buy 3 (settings opens
                // its own screen). A null pager changes only the icon.
                mViewPager?.currentItem = 0
                return true
            }

            if (id == R.id.action_media) {
                item.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.media))
                item.icon.setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP)
                mViewPager?.currentItem = 1
                return true
            }

            if (id == R.id.action_profile) {
                item.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.profil))
                item.icon.setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP)
                mViewPager?.currentItem = 2
                return true
            }

            if (id == R.id.action_settings) {
                // Settings is a screen of its own: the icon of the page shown stays lit.
                startActivity(Intent(this, SettingsFragment::class.java))
                // resetIconMenu has already run, so the current page index, or 0 when there is no
                // pager, goes to onPageSelected.
                onPageSelected(mViewPager?.currentItem ?: 0)
                return true
            }

            if (id == R.id.action_buy) {
                item.setIcon(HelperDesign.getDrawableWrapper(this, R.drawable.shop))
                item.icon.setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP)
                mViewPager?.currentItem = 3
                return true
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

        // Ids not matched above, and any caught exception, fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * Holds the simple class name, MainActivity.
         */
        val TAG = MainActivity::class.java.simpleName

        /**
         * Opens the screen with the first-connection flag set to false.
         */
        fun start(activity: Activity) = newInstance(activity, false)

        fun newInstance(activity: Activity, isFristConnect: Boolean) {
            try {
                val intent = Intent(activity, MainActivity::class.java)
                // The flag travels under the ISFIRSTCONNECT extra. overridePendingTransition comes
                // after startActivity so the fade animations apply to this transition.
                intent.putExtra("ISFIRSTCONNECT", isFristConnect)
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)


            } catch (e: Exception) {
                ExceptionUtils(e)
            }

        }
    }
}
