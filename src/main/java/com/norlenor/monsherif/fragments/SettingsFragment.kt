/*
 * Shows a settings screen as a list of rows and handles taps on them. The rows open the legal and
 * product pages in an in-app web view, open the store page, start an email with device details,
 * open the app's system settings, pair or unpair the Bluetooth button, and sign out. Shared state
 * lives in the preferences controller from SharedPreferencesManager.getNSPController(). onResume,
 * bluetooth, refreshView and signout read and write it so the status icons and labels match the
 * stored device and monSherif flag. onCreate must inflate the layout and bind ButterKnife before
 * initManager and initView run. refreshView takes marker strings and starts or stops
 * BluetoothService to match.
 */
package com.norlenor.monsherif.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import butterknife.ButterKnife
import butterknife.OnClick

import com.j256.ormlite.dao.Dao
import com.norlenor.monsherif.BuildConfig
import com.norlenor.monsherif.R
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.helpers.HelperDesign
import com.norlenor.monsherif.interfaces.RefreshDialog
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.SnackBarUtils
import com.norlenor.monsherif.utils.Utils.ToastUtils
import com.norlenor.monsherifv2.lib.LayoutType
import com.norlenor.monsherifv2.lib.WebviewCustom
import com.norlenor.monsherifv2.lib.services.BluetoothService
import com.norlenor.monsherifv2.ui.login.LoginActivity
import com.norlenor.monsherifv2.ui.popup.PopupConnectButton

/**
 * An activity despite its name. It implements RefreshDialog so code holding it through that
 * interface can push updates through refreshView.
 */
class SettingsFragment : AppCompatActivity(), RefreshDialog {
    var mView: View? = null
    /**
     * Set once in initManager and stays null if that call throws.
     */
    var mAppManager: AppManager? = null
    /**
     * Assigned in initManager. If DBManager.getInstance returns null, the !! throws before
     * assignment, and signout then fails on first access; its catch reports that failure.
     */
    lateinit var mCrudController: CrudController<Any>

    override fun onCreate(savedInstance: Bundle?) {
        try {
            super.onCreate(savedInstance)
            // setContentView must precede ButterKnife.bind, because binding the @OnClick handlers
            // looks up row ids in the inflated layout.
            setContentView(R.layout.fragment_settings)
            ButterKnife.bind(this)
            // initManager runs before initView, so the controllers exist before any listener can
            // fire.
            this.initManager()
            this.initView()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    protected fun initManager() {
        try {
            mAppManager = AppManager.getInstance(application)
            mCrudController = DBManager.getInstance(application)!!.crudController()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    /**
     * Sets each row's visibility and initial labels, then attaches the listeners ButterKnife does
     * not cover. Any failure stops the rest of the setup and goes to ExceptionUtils.
     */
    protected fun initView() {
        try {
            findViewById<LinearLayout>(R.id.ll_cgu).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_legal_terms).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_feature).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_rate_rl).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_buy_sherif).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_contact).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_demo).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_permission).visibility = View.GONE
            // The permission row is first hidden and then shown only on API 23 and above, where
            // apps are granted permissions at runtime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                findViewById<LinearLayout>(R.id.ll_permission).visibility = View.VISIBLE
            }
            findViewById<LinearLayout>(R.id.ll_bluetooth).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_signout).visibility = View.VISIBLE
            val mNSPController = SharedPreferencesManager.getNSPController()
            // The sign-out icon shows whether a user is stored: user_on if one exists, user_off if
            // none.
            if (mNSPController.isExistUser) {
                findViewById<ImageView>(R.id.iv_signout).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.user_on))
            } else {
                findViewById<ImageView>(R.id.iv_signout).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.user_off))
            }

            if (SharedPreferencesManager.getNSPController().isNotificationForSmsAknowledgeActivated) {
                findViewById<TextView>(R.id.control_accuse_reception_song_title).apply {
                    text = getString(R.string.settings_accuse_reception_activate_song)
                }
            } else {
                findViewById<TextView>(R.id.control_accuse_reception_song_title).apply {
                    text = getString(R.string.settings_accuse_reception_deactivate_song)
                }
            }

            findViewById<LinearLayout>(R.id.control_accuse_reception_song_wrapper).apply {
                setOnClickListener {
                    val nspController = SharedPreferencesManager.getNSPController()
                    // putNotificationForSmsAknowledgeActivated takes no argument and is called on
                    // every tap. The label below re-reads the flag afterwards, so it shows
                    // whatever value the controller now holds.
                    nspController.putNotificationForSmsAknowledgeActivated()

                    if (SharedPreferencesManager.getNSPController().isNotificationForSmsAknowledgeActivated) {
                        // The this@SettingsFragment qualifier is needed inside apply. Without it,
                        // findViewById would resolve to the LinearLayout receiver and search only
                        // that view's subtree.
                        this@SettingsFragment.findViewById<TextView>(R.id.control_accuse_reception_song_title).apply {
                            text = getString(R.string.settings_accuse_reception_activate_song)
                        }
                    } else {
                        this@SettingsFragment.findViewById<TextView>(R.id.control_accuse_reception_song_title).apply {
                            text = getString(R.string.settings_accuse_reception_deactivate_song)
                        }
                    }
                }
            }

            // The close icon just finishes this activity, returning to whatever screen started it.
            findViewById<View>(R.id.closeSettingsIcon).apply {
                setOnClickListener {
                    try {
                        finish()
                    } catch (e: Exception) {
                        ExceptionUtils(e)
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    @OnClick(R.id.ll_cgu)
    fun cgu(view: View) {
        try {
            // Only the "monsherif" build flavor opens a page. In any other flavor the when has no
            // matching branch, and the tap does nothing.
            when (BuildConfig.FLAVOR) {
                "monsherif" -> WebviewCustom(this, "https://www.vendor-site.example/cgu", LayoutType.Coordinator).showWebView()
            }

        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    @OnClick(R.id.ll_rgpd)
    fun onRgpdClicked(view: View) {
        try {
            // Same flavor check as cgu. The privacy page opens in a web view with the coordinator
            // layout.
            when (BuildConfig.FLAVOR) {
                "monsherif" -> WebviewCustom(this, "https://www.vendor-site.example/rgpd", LayoutType.Coordinator).showWebView()
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    @OnClick(R.id.ll_legal_terms)
    fun legalTerms(view: View) {
        try {
            when (BuildConfig.FLAVOR) {
                "monsherif" -> WebviewCustom(this, "https://www.vendor-site.example/mentions-legales", LayoutType.Coordinator).showWebView()
            }

        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    /**
     * Tries the market: scheme first, which only an installed store app can handle. If no app
     * handles it, ActivityNotFoundException switches to the https store URL for the same package
     * name, which a browser can open.
     */
    @OnClick(R.id.ll_rate_rl)
    fun rateRl() {
        val appPackageName = packageName

        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }

    }

    @OnClick(R.id.ll_buy_sherif)
    fun buySherif(view: View) {
        try {
            // Unlike the legal pages, the product page is shown with LayoutType.Relative.
            when (BuildConfig.FLAVOR) {
                "monsherif" -> WebviewCustom(this, "https://www.vendor-site.example/product-page", LayoutType.Relative).showWebView()
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    @OnClick(R.id.ll_demo)
    fun demo(view: View) {
    }

    @OnClick(R.id.ll_feature)
    fun feature() {
    }

    /**
     * Builds an ACTION_SEND intent typed message/rfc822 and addressed to the share_mail string.
     * The body is prefilled with device and app details, and the user then picks an app from a
     * chooser.
     */
    @OnClick(R.id.ll_contact)
    fun contact(view: View) {
        try {
            val emailIntent = Intent(Intent.ACTION_SEND)

            emailIntent.type = "message/rfc822"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.share_mail)))

            // If the lookup throws NameNotFoundException, pInfo stays null. The !! below then
            // throws, the outer catch reports it, and no chooser is shown.
            var pInfo: PackageInfo? = null
            try {
                pInfo = packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            val version = pInfo!!.versionName
            val build = Build.VERSION.RELEASE
            // Joins manufacturer and model with one space. A manufacturer "Acme" and model "X1"
            // give "Acme X1" in the body.
            val model = Build.MANUFACTURER + " " + Build.MODEL

            emailIntent.putExtra(Intent.EXTRA_TEXT, "Modèle: $model\n" +
                    "Version du système: $build\n" +
                    "Version de l'application: $version" +
                    "\n\n" +
                    "Description du problème: ")

            try {
                // If no app accepts the intent, the user gets a toast instead of a chooser. A
                // failure while showing the toast is reported, not thrown.
                startActivity(Intent.createChooser(emailIntent, getString(R.string.send_by)))
            } catch (ex: android.content.ActivityNotFoundException) {
                try {
                    ToastUtils.showToast(this, R.string.toast_no_email_client, 1)
                } catch (ex1: Exception) {
                    ExceptionUtils(ex1)
                }

            }

        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    @OnClick(R.id.ll_permission)
    fun settingPermission(view: View) {

        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Uri.fromParts("package", name, null) gives "package:name", the form
            // ACTION_APPLICATION_DETAILS_SETTINGS expects to pick the app.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    /**
     * Acts as a toggle on the stored device. If one exists, it forgets the device, clears
     * monSherif, stops the listener and sets both rows to their off state. Otherwise it opens
     * PopupConnectButton to pair one.
     */
    @OnClick(R.id.ll_bluetooth)
    fun bluetooth(view: View) {
        try {
            // The click already runs on the main thread, so the posted block runs after the
            // current click dispatch returns. Its inner catch only prints the stack trace and does
            // not call ExceptionUtils.
            Handler(Looper.getMainLooper()).post {
                try {
                    if (SharedPreferencesManager.getNSPController().isExistBluetoothDevice) {
                        SharedPreferencesManager.getNSPController().removeBluetoothDevice()

                        // The label is updated only when tv_bluetooth exists in the layout. The
                        // icon line below has no such check.
                        if (findViewById<TextView>(R.id.tv_bluetooth) != null) {
                            findViewById<TextView>(R.id.tv_bluetooth).text = getString(R.string.connect_sherif)
                        }
                        findViewById<ImageView>(R.id.iv_bluetooth).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.button_off))

                        SnackBarUtils.simpleMessage(this, view, R.string.confirm_disconnect_sherif)

                        // Storing false here means a later onResume takes the no-device branch and
                        // keeps the status row off.
                        SharedPreferencesManager.getNSPController().putMonSherif(false)
                        findViewById<ImageView>(R.id.iv_status_sherif).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.app_monsherif_off))
                        findViewById<TextView>(R.id.tv_status_sherif).text = getString(R.string.settings_sherif_no_button)

                        try {
                            BluetoothService.deleteListener()
                        } catch (e: Exception) {
                            ExceptionUtils(e)
                        }

                    } else {
                        startActivity(Intent(this, PopupConnectButton::class.java))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    @OnClick(R.id.ll_signout)
    fun signOut(view: View) {

        try {
            // Any exception that escapes signout is reported here as well.
            signout()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    /**
     * Runs on every return to the screen, for example after PopupConnectButton closes, and redraws
     * both rows from stored state. No device shows "no button". A device with monSherif true shows
     * enabled. A device with monSherif false shows disabled.
     */
    override fun onResume() {
        try {
            super.onResume()
            // The Bluetooth row is refreshed only when tv_bluetooth is present, the same guard
            // that bluetooth uses.
            if (findViewById<TextView>(R.id.tv_bluetooth) != null) {
                if (SharedPreferencesManager.getNSPController().isExistBluetoothDevice) {
                    findViewById<TextView>(R.id.tv_bluetooth).text = getString(R.string.disconnect_sherif)
                    findViewById<ImageView>(R.id.iv_bluetooth).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.button_on))
                } else {
                    findViewById<TextView>(R.id.tv_bluetooth).text = getString(R.string.connect_sherif)
                    findViewById<ImageView>(R.id.iv_bluetooth).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.button_off))
                }
            }

            if (!SharedPreferencesManager.getNSPController().isExistBluetoothDevice) {
                findViewById<ImageView>(R.id.iv_status_sherif).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.app_monsherif_off))
                findViewById<TextView>(R.id.tv_status_sherif).text = getString(R.string.settings_sherif_no_button)
            } else {
                if (SharedPreferencesManager.getNSPController().monSherif) {
                    findViewById<ImageView>(R.id.iv_status_sherif).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.app_monsherif_on))
                    findViewById<TextView>(R.id.tv_status_sherif).text = getString(R.string.form_enabled_monsherif)
                } else {
                    findViewById<ImageView>(R.id.iv_status_sherif).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.app_monsherif_off))
                    findViewById<TextView>(R.id.tv_status_sherif).text = getString(R.string.form_disable_monsherif)
                }
            }

        } catch (e: Exception) {
            ExceptionUtils(e)

        }

    }

    override fun onPause() {
        try {
            super.onPause()

        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    override fun onDestroy() {
        try {
            super.onDestroy()

        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    /**
     * obj == "..." compiles to equals, so any object equal to the marker string matches. The two
     * ifs are independent, but one value can match at most one of them.
     */
    override fun refreshView(obj: Any) {

        try {
            if (obj == "DIALOG_BUTTON") {
                // "DIALOG_BUTTON" shows both rows as connected and stores monSherif true before
                // deciding whether to start the service.
                findViewById<ImageView>(R.id.iv_status_sherif).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.app_monsherif_on))
                findViewById<TextView>(R.id.tv_status_sherif).text = getString(R.string.form_enabled_monsherif)
                findViewById<ImageView>(R.id.iv_bluetooth).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.button_on))
                findViewById<TextView>(R.id.tv_bluetooth).text = getString(R.string.disconnect_sherif)

                SharedPreferencesManager.getNSPController().putMonSherif(true)
                // The service starts only when monSherif reads true and a user is stored. With no
                // user, the UI still shows connected but no service is started.
                if (SharedPreferencesManager.getNSPController().monSherif && SharedPreferencesManager.getNSPController().isExistUser) {
                    val intent = Intent(this, BluetoothService::class.java)
                    // From API 26, starting a service from an app that may be in the background
                    // requires startForegroundService. The older call is used below that level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent)
                    } else {
                        startService(intent)
                    }
                }
            }

            if (obj == "SHERIF") {
                // For "SHERIF", the stored monSherif value picks the branch. True restarts the
                // service and shows enabled. False stops the listener, stores false and shows
                // disabled. Both branches confirm the result with a snackbar on the content view.
                if (SharedPreferencesManager.getNSPController().monSherif) {
                    // run listener again
                    val intent = Intent(this, BluetoothService::class.java)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        startForegroundService(intent)
                    } else {
                        startService(intent)
                    }

                    // This writes back the value just read as true, so the stored flag is
                    // unchanged on this branch.
                    SharedPreferencesManager.getNSPController().putMonSherif(true)
                    findViewById<ImageView>(R.id.iv_status_sherif).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.app_monsherif_on))
                    findViewById<TextView>(R.id.tv_status_sherif).text = getString(R.string.form_enabled_monsherif)

                    SnackBarUtils.simpleMessage(this, findViewById(android.R.id.content), R.string.form_enabled_monsherif)
                } else {
                    //stop listener
                    try {
                        BluetoothService.deleteListener()
                    } catch (e: Exception) {
                        ExceptionUtils(e)
                    }

                    SharedPreferencesManager.getNSPController().putMonSherif(false)
                    findViewById<ImageView>(R.id.iv_status_sherif).setImageDrawable(HelperDesign.getDrawableWrapper(this, R.drawable.app_monsherif_off))
                    findViewById<TextView>(R.id.tv_status_sherif).text = getString(R.string.form_disable_monsherif)

                    SnackBarUtils.simpleMessage(this, findViewById(android.R.id.content), R.string.form_disable_monsherif)
                }
            }

        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    /**
     * Order matters. The device and listener are cleared first, then the user's database row and
     * stored user, then token rows, then the login screen opens. Any throw before startActivity
     * leaves the user on this screen.
     */
    fun signout() {
        try {
            if (SharedPreferencesManager.getNSPController().isExistBluetoothDevice) {
                SharedPreferencesManager.getNSPController().removeBluetoothDevice()
            }

            try {
                BluetoothService.deleteListener()
            } catch (e: Exception) {
                ExceptionUtils(e)
            }

            // The id is read before removeUser, because the stored user is no longer available
            // after removal.
            val user_id = SharedPreferencesManager.getNSPController().user.id
            mCrudController.delete("id", user_id.toString(), mCrudController.helper.userDao as Dao<Any, Int>)
            SharedPreferencesManager.getNSPController().removeUser()

            // Deletes token rows whose user_id column equals the string "0", not the id of the
            // user just removed.
            mCrudController.delete("user_id", 0.toString(), mCrudController.helper.tokenDao as Dao<Any, Int>)

            startActivity(Intent(this, LoginActivity::class.java))
            // finish removes this screen from the back stack, so Back from the login screen does
            // not return to it.
            finish()

        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }

    companion object {
        /**
         * Holds the simple class name, "SettingsFragment".
         */
        val TAG: String = SettingsFragment::class.java.simpleName
    }
}
