/*
 * Runs the app's main screen: a five-page ViewPager with a hand-built bottom tab bar, an alert
 * indicator, a battery-optimization banner and the Bluetooth foreground services, all chosen by
 * the c_2.n?.x() flag. onCreate injects dependencies, inflates the binding, styles the window,
 * restarts the matching Bluetooth engine, wires the tabs, sends the user to record-code creation
 * if no code is stored, and stamps the premium offer time on an IO coroutine. Each onResume checks
 * the stored session and, if it is invalid, tears down the button service, wipes session data and
 * returns to the splash screen. Otherwise it reapplies the screen flags, the banner, record sync
 * and the alert indicator. Most steps sit in their own try/catch that passes the exception to
 * a_2.y, so one failure does not stop the later steps.
 */
package com.norlenor.sherif.ui.main

import app.dispatch.r_2
import adapter.MainPagerAdapter
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.i0_2
import androidx.lifecycle.lifecycleScope
import b4.d_2
import app.base.BaseActivity
import app.bluetooth.permission.BluetoothConnector
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2
import com.norlenor.sherif.library.service.BluetoothProServiceEngine
import com.norlenor.sherif.library.service.BluetoothServiceEngine
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityCreation
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity
import databinding.ActivityMainBinding
import app.di.ActivityComponent
import io.sentry.config.a_2
import io.sentry.internal.debugmeta.c_2
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.main.banished.BanishedUserDialogs
import rc.b_2
import com.norlenor.sherif.record.infra.roomrepository.RoomRecordRepository
import com.norlenor.sherif.shared.recordsync.RecordSync
import sync.RecordSyncManager
import app.dispatch2.SwitchingDelegate
import app.notification.MessageData
import app.notification.MessageType
import app.account.AccountRepository

class MainActivity : BaseActivity() {

    @Inject
    lateinit var rxSharedPreferences: d_2

    @Inject
    lateinit var cachedState: SwitchingDelegate

    @Inject
    lateinit var userRepository: AccountRepository
    @Inject
    lateinit var recordSync: RecordSync

    @Inject
    lateinit var bleSdkForNewButton: BluetoothConnector

    @Inject
    lateinit var roomRecordRepository: RoomRecordRepository
    /**
     * Assigned in onCreate before setupListeners and observeAlertVisibility, which both read views
     * through it.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Only released here, by onDestroy, which dismisses it and drops the reference.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the alert-flag subscription made in observeAlertVisibility, so its lifetime follows
     * this container, which onDestroy handles through b().
     */
    private val compositeDisposable = b_2(0)

    public override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            (getComponent() as ActivityComponent).injectMain(this)
            binding = ActivityMainBinding.inflate(this.layoutInflater)
            this.setContentView(binding.root)

            supportActionBar?.hide()
            configureWindow()

            // Configuration du ViewPager
            binding.viewPager.setAdapter(MainPagerAdapter(supportFragmentManager))

            // Configuration du bouton retour
            try {
                // Registered with this activity as lifecycle owner, so the dispatcher drops the
                // callback when the activity is destroyed.
                onBackPressedDispatcher.addCallback(this, i0_2(this))
            } catch (e: Exception) { a_2.y(e) }

            // Configuration des services Bluetooth
            restartBluetoothServices()

            // Configuration de la navigation
            setupListeners()

            // Vérifier le code d'enregistrement
            try {
                val prefs = c_2.n
                // A null c_2.n gives a null code, and a missing preference gives "", so either way
                // the password creation screen opens on top of this activity.
                val code = if (prefs != null) {
                    (prefs.m as v1.c_2).getString("SHARED_PREF_CODE_FOR_RECORDS", "") ?: ""
                } else {
                    null
                }
                if (code.isNullOrEmpty()) {
                    val current = WeakReference(this)
                    startActivity(Intent(this, RecordPasswordActivityCreation::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }
            } catch (e: Exception) { a_2.y(e) }

            observeAlertVisibility()

            // Offre Premium : au plus une fois par mois
            try {
                // lifecycleScope cancels this coroutine if the activity is destroyed. The IO
                // dispatcher keeps the preference reads and writes off the main thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        if (shouldShowPremium(this@MainActivity)) {
                            // Stamping the time here makes shouldShowPremium return false again
                            // until a calendar month has passed.
                            rxSharedPreferences.d("premium_last_shown_ms").v(System.currentTimeMillis())
                        }
                    } catch (e: Exception) {
                        a_2.y(e)
                    }
                }
            } catch (e: Exception) {
                a_2.y(e)
            }
        } catch (e: Exception) { a_2.y(e) }
    }

    public override fun onDestroy() {
        try {
            super.onDestroy()
            // Runs after super.onDestroy so the alert subscription stops updating a view that is
            // being torn down.
            compositeDisposable.b()
            progressDialog?.dismiss()
            progressDialog = null
        } catch (e: Exception) { a_2.y(e) }
    }

    public override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) { a_2.y(e); return }
        try {
            val currentUser = userRepository.getCurrentUser()
            // The session counts as valid only when there is a current user, a non-blank
            // c_2.n?.u() value and a non-blank stored refresh token. Any missing piece leaves this
            // false.
            var isSessionValid = false
            if (currentUser != null) {
                val userAccessToken = c_2.n?.u()
                if (!userAccessToken.isNullOrBlank()) {
                    val prefs = c_2.n
                    val userRefreshToken = if (prefs != null) {
                        (prefs.m as v1.c_2).getString("SHARED_PREF_USER_DATA_REFRESH_TOKEN", "") ?: ""
                    } else {
                        null
                    }
                    if (!userRefreshToken.isNullOrBlank()) {
                        isSessionValid = true
                        try {
                            // The refresh is fired and not awaited, so the session is treated as
                            // valid before the refresh finishes or fails.
                            lifecycleScope.launch(Dispatchers.IO) {
                                userRepository.refreshSession()
                            }
                        } catch (e: Exception) {
                            a_2.y(e)
                        }
                    }
                }
            }

            // Session expirée : message, arrêt du service du bouton, déconnexion et retour à l'écran de démarrage
            if (!isSessionValid) {
                try {
                    val message = getString(com.norlenor.sherif.R.string.monsherif_session_expiree)
                    com.bumptech.glide.f_2.v().postMessage(MessageData(message, this, MessageType.ERROR, 1, true))
                } catch (e: Exception) { a_2.y(e) }
                try {
                    // BluetoothServiceV2 is stopped through the application context held by
                    // bleSdkForNewButton, not through this activity.
                    if (BluetoothConnector.isServiceRunning()) {
                        val context = bleSdkForNewButton.application
                        try {
                            context.stopService(Intent(context, BluetoothServiceV2::class.java))
                        } catch (e: Exception) { a_2.y(e) }
                    }
                } catch (e: Exception) { a_2.y(e) }
                try {
                    AccountRepository.clearSession()
                } catch (e: Exception) { a_2.y(e) }
                try {
                    // Commits asynchronously with apply(), removing every entry in the store
                    // behind rxSharedPreferences.a, not just the session keys.
                    rxSharedPreferences.a.edit().clear().apply()
                } catch (e: Exception) { a_2.y(e) }
                try {
                    // CLEAR_TOP with NEW_TASK removes activities above the splash screen if it is
                    // already in the task.
                    finish()
                    startActivity(Intent(this, SplashscreenActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                } catch (e: Exception) { a_2.y(e) }
            }
        } catch (e: Exception) { a_2.y(e) }

        try {
            try {
                // A null current user makes the !! throw, and the catch just below skips the
                // banished-user check.
                val user = userRepository.getCurrentUser()!!
                val ouId = c_2.n?.let { (it.m as v1.c_2).getString("SHARED_PREF_OU_IDENTIFIER", "") } ?: ""
                BanishedUserDialogs.checkBanishedUser(this, user, ouId)
            } catch (e: Exception) { a_2.y(e) }

            // Reapplied on every resume so the screen stays on while this activity is visible.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // setTurnScreenOn and setShowWhenLocked exist only from API 27, which is what > O
            // selects. Older versions use the equivalent window flags.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                setTurnScreenOn(true)
                setShowWhenLocked(true)
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            }

            // Checked on each resume so the banner hides after the user grants the exemption in
            // settings and comes back.
            updateBatteryOptimizationBanner()
            try {
                RecordSyncManager.syncRecords(userRepository, roomRecordRepository, recordSync)
            } catch (e: Exception) { a_2.y(e) }
            refreshAlertVisibility()
        } catch (e: Exception) { a_2.y(e) }
    }

    /**
     * All five tab views share selectTab. Starting on index 0 makes the pager and the tab colours
     * agree from the first frame.
     */
    private fun setupListeners() {
        try {
            binding.firstTab.setOnClickListener { selectTab(0) }
            binding.secondTab.setOnClickListener { selectTab(1) }
            binding.thirdTab.setOnClickListener { selectTab(2) }
            binding.fourthTab.setOnClickListener { selectTab(3) }
            binding.fifthTab.setOnClickListener { selectTab(4) }
            // Sélection initiale : premier onglet
            selectTab(0)
        } catch (e: Exception) { a_2.y(e) }
    }

    /**
     * The pager page and the tab highlight are set together. For example, selectTab(2) shows page
     * 2 and colours only the third tab active. An index outside 0..4 changes no page and leaves
     * all five tabs inactive.
     */
    private fun selectTab(index: Int) {
        when (index) {
            0 -> binding.viewPager.setCurrentItem(0)
            1 -> binding.viewPager.setCurrentItem(1)
            2 -> binding.viewPager.setCurrentItem(2)
            3 -> binding.viewPager.setCurrentItem(3)
            4 -> binding.viewPager.setCurrentItem(4)
        }
        updateTabItem(binding.firstTabIcon, binding.firstTabLabel, index == 0)
        updateTabItem(binding.secondTabIcon, binding.secondTabLabel, index == 1)
        updateTabItem(binding.thirdTabIcon, binding.thirdTabLabel, index == 2)
        updateTabItem(binding.fourthTabIcon, binding.fourthTabLabel, index == 3)
        updateTabItem(binding.fifthTabIcon, binding.fifthTabLabel, index == 4)
    }

    /**
     * Colours the icon and label with the active or inactive colour. Only the active tab gets the
     * pop-in animation: scale 0.9→1 and alpha 0.6→1 over 180 ms.
     */
    private fun updateTabItem(imageView: ImageView, textView: TextView, active: Boolean) {
        val colorActive = getColor(com.norlenor.sherif.R.color.bottom_item_active)
        val colorInactive = getColor(com.norlenor.sherif.R.color.bottom_item_inactive)
        imageView.setColorFilter(if (active) colorActive else colorInactive)
        textView.setTextColor(if (active) colorActive else colorInactive)
        // Cancelling first stops rapid taps from stacking animations on the same view.
        imageView.animate().cancel()
        textView.animate().cancel()
        if (active) {
            imageView.scaleX = 0.9f
            imageView.scaleY = 0.9f
            imageView.animate().scaleX(1f).scaleY(1f).setDuration(180).start()
            textView.alpha = 0.6f
            textView.animate().alpha(1f).setDuration(180).start()
        }
    }

    /**
     * When c_2.n is present and x() is true, the indicator follows the SHARED_PREF_IS_ALERT_ACTIVE
     * flag live. Otherwise it stays hidden.
     */
    private fun observeAlertVisibility() {
        try {
            val prefs = c_2.n
            if (prefs != null && prefs.x()) {
                // A null stored value fails this cast, and the catch leaves the indicator as it
                // was.
                val isActive = rxSharedPreferences.a("SHARED_PREF_IS_ALERT_ACTIVE").value as Boolean
                binding.alertIndicator.visibility = if (isActive) View.VISIBLE else View.GONE
                val scheduler = kd.e_2.c
                // Errors in the stream go to a_2.y instead of ending in an unhandled error.
                compositeDisposable.a(qc.f_2
                    .from(rxSharedPreferences.a("SHARED_PREF_IS_ALERT_ACTIVE").asObservable()).h(pc.b_2.a()).l(scheduler)
                    .j({ isAlertActive -> binding.alertIndicator.visibility = if (isAlertActive as Boolean) View.VISIBLE else View.GONE },
                        { error -> a_2.y(error) }))
            } else {
                binding.alertIndicator.visibility = View.GONE
            }
        } catch (e: Exception) { a_2.y(e) }
    }

    private fun configureWindow() {
        // Starts from colorPrimaryDark and switches to proColorPrimaryDark when c_2.n?.x() is
        // true. A failing check keeps the default.
        var statusBarColor = com.norlenor.sherif.R.color.colorPrimaryDark
        try {
            val isPro = c_2.n?.x() == true
            if (isPro) statusBarColor = com.norlenor.sherif.R.color.proColorPrimaryDark
        } catch (e: Exception) { a_2.y(e) }
        try {
            val colorDrawable = ColorDrawable(getColor(statusBarColor))

            // The status and navigation bars are made transparent, so the window background colour
            // set below shows through behind them.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = getColor(android.R.color.transparent)
            window.navigationBarColor = getColor(android.R.color.transparent)
            window.setBackgroundDrawable(colorDrawable)
        } catch (e: Exception) { a_2.y(e) }
    }

    /**
     * The banner shows only while the app is not exempt from battery optimization. Tapping it
     * opens the system list of optimization settings.
     */
    private fun updateBatteryOptimizationBanner() {
        try {
            val powerManager = getSystemService(android.content.Context.POWER_SERVICE) as PowerManager
            val isIgnoring = powerManager.isIgnoringBatteryOptimizations(applicationContext.packageName)
            if (!isIgnoring) {
                binding.batteryOptimizationBanner.visibility = View.VISIBLE
                binding.batteryOptimizationBanner.setOnClickListener {
                    try {
                        startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                    } catch (e: Exception) { a_2.y(e) }
                }
            } else {
                binding.batteryOptimizationBanner.visibility = View.GONE
                binding.batteryOptimizationBanner.setOnClickListener(null)
            }
        } catch (e: Exception) { a_2.y(e) }
    }

    /**
     * Only one engine is meant to run: when the flag is true BluetoothProServiceEngine is used,
     * otherwise BluetoothServiceEngine. The other one is stopped first if its running flag is set.
     */
    fun restartBluetoothServices() {
        try {
            val isPro = c_2.n?.x() == true
            if (isPro) {
                try {
                    if (BluetoothServiceEngine.isRunning) {
                        val stopContext = applicationContext
                        try {
                            ji.g.H("STOP CALLED")
                            stopContext.stopService(Intent(stopContext, BluetoothServiceEngine::class.java))
                        } catch (e: Exception) { a_2.y(e) }
                    }
                } catch (e: Exception) { a_2.y(e) }
                val startContext = applicationContext
                try {
                    // The running check keeps a second start request from being sent to an engine
                    // that is already up.
                    if (BluetoothProServiceEngine.serviceRunning) {
                        ji.g.H("Bluetooth service pro engine already running")
                    } else {
                        val startIntent = Intent(startContext, BluetoothProServiceEngine::class.java)
                        ji.g.H("WILL CREATE SERVICE")
                        // startForegroundService obliges the started service to call
                        // startForeground soon after, or the system stops it.
                        startContext.startForegroundService(startIntent)
                    }
                } catch (e: Exception) { a_2.y(e) }
            } else {
                try {
                    if (BluetoothProServiceEngine.serviceRunning) {
                        val stopContext = applicationContext
                        try {
                            stopContext.stopService(Intent(stopContext, BluetoothProServiceEngine::class.java))
                        } catch (e: Exception) { a_2.y(e) }
                    }
                } catch (e: Exception) { a_2.y(e) }

                val startContext = applicationContext
                try {
                    if (BluetoothServiceEngine.isRunning) {
                        ji.g.H("Bluetooth service engine already running")
                    } else {
                        startContext.startForegroundService(Intent(startContext, BluetoothServiceEngine::class.java))
                    }
                } catch (e: Exception) { a_2.y(e) }
            }
        } catch (e: Exception) { a_2.y(e) }
    }

    /**
     * A one-shot re-read of the alert flag on resume. Unlike observeAlertVisibility, it leaves the
     * indicator untouched when the flag is off.
     */
    private fun refreshAlertVisibility() {
        try {
            val prefs = c_2.n
            if (prefs != null && prefs.x()) {
                val active = rxSharedPreferences.a("SHARED_PREF_IS_ALERT_ACTIVE").value as Boolean
                binding.alertIndicator.visibility = if (active) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) { a_2.y(e) }
    }

    /**
     * While BluetoothConnector reports its service running, the user must confirm: "Oui" finishes
     * the activity and "Non" only closes the dialog. With no service running, the activity
     * finishes at once.
     */
    fun confirmExit() {
        try {
            if (BluetoothConnector.isServiceRunning()) {
                val builder = r_2(this)
                val params = builder.m as f.b_2
                params.d = "Confirmation"
                params.f = "Êtes-vous sûr de vouloir fermer l'application ?"
                builder.j("Oui") { _, _ -> finish() }
                builder.i("Non") { dialog, _ -> dialog.dismiss() }
                builder.k()
                return
            }
            finish()
        } catch (e: Exception) { a_2.y(e) }
    }

    // Static for the Java callers (BackgroundTaskCoroutine case 2: MainActivity.shouldShowPremium(activity)).
    companion object {
    /**
     * Returns true once a calendar month has passed since the first launch, when the offer was
     * never shown, or since the last showing. Any exception, including a null preference value
     * failing the Number cast, returns false.
     */
    @JvmStatic
    fun shouldShowPremium(activity: MainActivity): Boolean {
        try {
            val now = System.currentTimeMillis()
            val prefs = activity.rxSharedPreferences
            val firstLaunch = (prefs.d("premium_first_launch_ms").value as Number).toLong()
            val lastShown = (prefs.d("premium_last_shown_ms").value as Number).toLong()
            var first = firstLaunch
            // On the first call the first-launch time is recorded as now, so that call returns
            // false because a month cannot have passed yet.
            if (first == 0L) { prefs.d("premium_first_launch_ms").v(now); first = now }
            // Calendar.add(MONTH, 1) moves by one calendar month, not a fixed 30 days. When the
            // next month is shorter, the day is clamped to that month's last day.
            val firstPlus30 = java.util.Calendar.getInstance().apply { timeInMillis = first; add(java.util.Calendar.MONTH, 1) }.timeInMillis
            // For example, with lastShown 0 and a first launch 40 days ago, now is past
            // firstPlus30, so the result is true.
            if (lastShown == 0L && now >= firstPlus30) return true
            if (lastShown != 0L) {
                val lastPlus30 = java.util.Calendar.getInstance().apply { timeInMillis = lastShown; add(java.util.Calendar.MONTH, 1) }.timeInMillis
                if (now >= lastPlus30) return true
            }
            return false
        } catch (e: Exception) { a_2.y(e); return false }
    }
    }
}
