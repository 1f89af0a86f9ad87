/*
 * Runs the connection popup: it shows whether Bluetooth and location are enabled and starts the
 * connection check. onCreate gets its collaborators from the activity component, inflates the
 * layout, requires its child views, wraps them in TutorialBinding and sets click listeners.
 * onResume refreshes the indicators and starts bleSdk.checkPermissions only once. onStart
 * subscribes to BluetoothConnector.sharedState and onStop disposes that subscription. The shared
 * flag isProcessTerminated is public and volatile; it decides whether closing asks for
 * confirmation and whether onDestroy stops BluetoothServiceV2.
 */
package com.norlenor.sherif.ui.lorbevik

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.StringRes
import disposables.DisposableBag
import app.bluetooth.permission.BluetoothConnector
import app.binding.TutorialBinding
import app.callbacks.DialogDismissListener2 as DialogDismissListener
import app.lorbevik.listeners.ConnectErrorConsumer
import app.lorbevik.listeners.LorbeVikClickListener
import app.lorbevik.listeners.LorbeVikDismissListener
import app.lorbevik.listeners.LorbeVikViewModel
import app.lorbevik.listeners.ConnectProcessCallback
import app.di.ActivityComponent
import alerts.HomeHost
import dialog.DialogParams
import com.norlenor.monsherifv2.lib.common.ImageLoader
import androidx.lifecycle.ViewModelProvider as ViewModelFetcher
import views.ViewFinder
import app.utils.isLocationEnabled
import b4.d_2
import com.norlenor.sherif.R
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2
import com.norlenor.sherif.ui.main.MainActivity
import io.sentry.config.a_2
import consumers.ConnectStateConsumer
import reactive.RxSchedulers
import app.base.BaseActivity
import logging.logInfo
import schedulers.SchedulerProvider

/**
 * This class represents the connect popup activity.
 */
class LorbeVikActivity : BaseActivity() {
    /**
     * Assigned in onCreate; onResume reads it through updateStatusIndicators, so onCreate must
     * finish first.
     */
    private lateinit var binding: TutorialBinding

    private lateinit var imageLoader: ImageLoader
    private lateinit var bluetoothPermissionHelper: d_2
    /**
     * updateStatusIndicators falls back to this adapter's isEnabled when it is called without a
     * Bluetooth state.
     */
    lateinit var bluetoothAdapter: BluetoothAdapter
    private lateinit var bleSdk: BluetoothConnector
    private lateinit var lorbeVikViewModel: LorbeVikViewModel
    /**
     * Holds the sharedState subscription that onStart adds and onStop disposes.
     */
    private val disposables = DisposableBag(0)

    @Volatile
    @JvmField var isProcessTerminated = false

    /**
     * Makes onResume start the permission check once per activity instance; nothing in this class
     * sets it back to false.
     */
    @Volatile
    private var isConnectRequested = false

    /**
     * These four title and description pairs are chosen by updateStatusIndicators from the
     * Bluetooth and GPS state.
     */
    @StringRes
    private val bluetoothDisabledTitleRes = R.string.popup_connection_bluetooth_desactive_title

    @StringRes
    private val bluetoothDisabledDescriptionRes = R.string.popup_connection_bluetooth_desactive_description

    @StringRes
    private val bluetoothEnabledTitleRes = R.string.popup_connection_bluetooth_active_title

    @StringRes
    private val bluetoothEnabledDescriptionRes = R.string.popup_connection_bluetooth_active_description

    @StringRes
    private val gpsDisabledTitleRes = R.string.popup_connection_gps_desactive_title

    @StringRes
    private val gpsDisabledDescriptionRes = R.string.popup_connection_gps_desactive_description

    @StringRes
    private val gpsEnabledTitleRes = R.string.popup_connection_gps_active_title

    @StringRes
    private val gpsEnabledDescriptionRes = R.string.popup_connection_gps_active_description

    val currentImageLoader: ImageLoader
        get() = imageLoader

    /**
     * Handles back button press, prompts user with dialog to confirm closure of connection popup
     * and redirects to main activity upon confirmation.
     */
    override fun onBackPressed() {
        try {
            // super.onBackPressed is never called, so Back leaves only through onCloseRequested:
            // at once when finished, otherwise after confirmation.
            onCloseRequested()
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState A Bundle object that contains the saved instance state of the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            logInfo("Ouverture du popup de connexion du bouton")
        } catch (e: Exception) {
            a_2.y(e)
        }

        (this.activityComponent() as ActivityComponent).let { component ->
            val fm = component.host.fragmentActivity
            imageLoader = ImageLoader(fm)

            val appComponent = component.appComponent
            val preferences = appComponent.settingsProvider.get() as d_2
            bluetoothPermissionHelper = preferences
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            component.getFragmentManager()
            bleSdk = appComponent.bleSdkProvider.get() as BluetoothConnector

            lorbeVikViewModel = ViewModelFetcher(
                this, component.getViewModelFactory()

            ).get(LorbeVikViewModel::class.java)
        }



        // Inflated with no parent; the root is cast to RelativeLayout below, outside any try, so a
        // layout with another root type makes onCreate throw.
        val view = layoutInflater.inflate(R.layout.popup_bouton_connection, null, false)

        // Looks up a view of the popup layout, failing when the layout lacks it
        fun <T : View> requireChild(id: Int): T =
            ViewFinder.findChildView<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Looked up only so that a missing view fails here at once; the results are not kept.
        requireChild<ImageView>(R.id.buttonBluetoothClic)
        requireChild<ImageView>(R.id.buttonGpsClic)
        val closePopupConnection = requireChild<ImageView>(R.id.closePopupConnection)
        val iconBluetoothClic = requireChild<ImageView>(R.id.iconBluetoothClic)
        val iconGpsClic = requireChild<ImageView>(R.id.iconGpsClic)
        val popupBoutonConnectionImage = requireChild<ImageView>(R.id.popupBoutonConnectionImage)
        val subTitleBluetooth = requireChild<TextView>(R.id.sub_title_Bluetooth_title)
        val subTitleGps = requireChild<TextView>(R.id.sub_title_GPS_title)
        val titleBluetooth = requireChild<TextView>(R.id.title_Bluetooth_title)
        val titleGps = requireChild<TextView>(R.id.title_Gps_title)
        val wrapperBluetoothIndicator = requireChild<LinearLayout>(R.id.wrapperBluetoothIndicator)
        val wrapperGpsIndicator = requireChild<LinearLayout>(R.id.wrapperGpsIndicator)

        // The arguments are positional and must follow the order of TutorialBinding's constructor.
        binding = TutorialBinding(
            view as RelativeLayout,
            closePopupConnection,
            iconBluetoothClic,
            iconGpsClic,
            popupBoutonConnectionImage,
            subTitleBluetooth,
            subTitleGps,
            titleBluetooth,
            titleGps,
            wrapperBluetoothIndicator,
            wrapperGpsIndicator
        )
        setContentView(view)


        binding?.let { binding ->
            try {
                imageLoader.loadImage(R.drawable.tutoriel_page_3, binding.wrapperHeader as ImageView, false, false)

                binding.titleBelow.isSelected = true
                binding.secondDescription.isSelected = true
                binding.titleAbove.isSelected = true
                binding.description.isSelected = true


                (binding.buttonNext as LinearLayout).setOnClickListener(
                    LorbeVikClickListener(
                        this,
                        0
                    )
                )

                (binding.buttonClose as LinearLayout).setOnClickListener(
                    LorbeVikClickListener(
                        this,
                        1
                    )
                )

                (binding.imageViewAtTop as ImageView).setOnClickListener(
                    LorbeVikClickListener(
                        this,
                        2
                    )
                )
            } catch (e: Exception) {
                a_2.y(e)
            }

        }

    }


    /**
     * Called when the activity is about to be destroyed.
     * Stops the Bluetooth service if the process is not finished and cleans resources.
     */
    override fun onDestroy() {
        // Only an unfinished process stops BluetoothServiceV2, through bleSdk's application. The
        // inner catch lets the data cleanup and logging below still run when stopService throws.
        if (!this.isProcessTerminated) {
            try {
                logInfo("Le processus n'est pas terminé, popup détruite, nettoyage bluetooth")
                val context = bleSdk.application
                try {
                    context.stopService(Intent(context, BluetoothServiceV2::class.java))
                } catch (e: Exception) {
                    a_2.y(e)
                }

            } catch (e: Exception) {
                a_2.y(e)
            }
        }

        try {
            lorbeVikViewModel.let {
                try {
                    // Runs on every destroy, whether the process finished or not.
                    it.dataCleaner.clear()
                } catch (e: Exception) {
                    a_2.y(e)
                }
            }
        } catch (e: Exception) {
            a_2.y(e)
        }

        try {
            logInfo("La popup de connexion du bouton se ferme (Processus terminé : " + this.isProcessTerminated + ")")
        } catch (e: Exception) {
            a_2.y(e)
        }

        // Called last, after the Bluetooth and view model cleanup.
        super.onDestroy()
    }


    /**
     * Triggered when the activity is resumed, updates status indicators and starts the connection process once.
     */

protected override fun onResume() {
    super.onResume()
    // Passing null makes the Bluetooth indicator read the adapter state; this runs on every
    // resume, even after the early return below.
    updateStatusIndicators(null)

    // First resume: the flag is false, so it becomes true and checkPermissions runs. Any later
    // resume, such as coming back from a permission prompt, refreshes the indicators and returns
    // here, so no second check starts.
    if (isConnectRequested) {
        return
    }

    isConnectRequested = true
    // Cleared before the check starts, so a close request during the process asks for
    // confirmation.
    isProcessTerminated = false

    val callback = ConnectProcessCallback(this)
    try {
        bleSdk.checkPermissions(callback)
    } catch (e: Exception) {
        a_2.y(e)
    }
}
    /**
     * Registers the Bluetooth state observer to update the status when it changes.
     */

    override fun onStart() {
        super.onStart()

        try {
            // The upstream work is subscribed on the io scheduler and states are delivered on the
            // UI thread to ConnectStateConsumer. Because onStop disposes it, indicator updates
            // from this stream arrive only while the activity is started.
            disposables.add(
                BluetoothConnector.sharedState
                    .observeOn(SchedulerProvider.ui())
                    .subscribeOn(RxSchedulers.io)
                    .subscribe(ConnectStateConsumer(14, this), ConnectErrorConsumer.INSTANCE)
            )
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Disposes of all disposables when the activity stops.
     */

    override fun onStop() {
        super.onStop()

        try {
            disposables.dispose()
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Closes the activity and returns to the main activity.
     */

    fun closeAndGoToMain() {
        try {
            // finish and the MainActivity start are in separate try blocks, so MainActivity is
            // still started if finish throws.
            this.finish()
        } catch (e: Exception) {
            a_2.y(e)
        }

        try {
            this.let {
                val intent = Intent(it, MainActivity::class.java)
                // Same CLEAR_TOP and NEW_TASK flags as the other route back to MainActivity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                it.startActivity(intent)
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }


    /**
     * Closes the popup directly when the process is finished,
     * otherwise shows an alert dialog asking the user if they want to close the popup.
     */

    fun onCloseRequested() {
        try {
            // A finished process closes straight away. Otherwise the user must confirm, and only
            // the positive button leads on through LorbeVikDismissListener.
            if (this.isProcessTerminated) {
                logInfo("Processus terminé, fermeture demandée")
                this.closeAndGoToMain()
            } else {
                // The dialog only shows the choice; nothing closes until the positive button's
                // LorbeVikDismissListener runs.
                HomeHost(this).apply {
                    (builder as DialogParams).apply {
                        title = "QUITTER ?"
                        message = "Êtes-vous sûr de vouloir fermer la popup de connexion ? Il est fortement recommandé d'attendre d'avoir une erreur affichée ou que le bouton soit connecté"
                    }
                    setPositiveButton("Je veux quitter", LorbeVikDismissListener(this@LorbeVikActivity, 0))
                    setNegativeButton("Je ne veux pas quitter", DialogDismissListener(2))
                }.let{
                    it.show()
                }
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }


    /**
     * Updates the Bluetooth and GPS indicators; uses the adapter state when no Bluetooth state is given.
     */
    fun updateStatusIndicators(bluetoothEnabled: Boolean?) {
        var bluetoothEnabled = bluetoothEnabled
        if (bluetoothEnabled != null) {
        } else {
            // Example: with null passed and the adapter on, bluetoothEnabled becomes true, so the
            // granted icon and the enabled title and description are shown.
            bluetoothEnabled = bluetoothAdapter.isEnabled
        }

        // Starts as false, so if reading the location state throws, GPS is shown as disabled.
        var gpsEnabled = false
        try {
            gpsEnabled = isLocationEnabled(this)
        } catch (e: Exception) {
            try {
                a_2.y(e)
            } catch (ex: Exception) {
                a_2.y(ex)
            }
        }

        val deniedIcon = R.drawable.v2_icon_danger_updated
        val grantedIcon = R.drawable.v2_icon_ok

        try {
            // The Bluetooth state sets imageView, titleAbove and description; the GPS state below
            // sets root, titleBelow and secondDescription.
            if (bluetoothEnabled) {
                binding?.let { binding ->
                    this.currentImageLoader.loadImage(grantedIcon, binding.imageView as ImageView, false, false)
                    binding.titleAbove.text = this.getString(bluetoothEnabledTitleRes)
                    binding.description.text = this.getString(bluetoothEnabledDescriptionRes)
                }

            } else {
                binding?.let { binding ->
                    this.currentImageLoader.loadImage(deniedIcon, binding.imageView as ImageView, false, false)
                    binding.titleAbove.text = this.getString(bluetoothDisabledTitleRes)
                    binding.description.text = this.getString(bluetoothDisabledDescriptionRes)
                }
            }

            if (gpsEnabled) {
                binding?.let { binding ->
                    this.currentImageLoader.loadImage(grantedIcon, binding.root as ImageView, false, false)
                    binding.titleBelow.text = this.getString(gpsEnabledTitleRes)
                    binding.secondDescription.text = this.getString(gpsEnabledDescriptionRes)
                }
            } else {
                binding?.let { binding ->
                    this.currentImageLoader.loadImage(deniedIcon, binding.root as ImageView, false, false)
                    binding.titleBelow.text = this.getString(gpsDisabledTitleRes)
                    binding.secondDescription.text = this.getString(gpsDisabledDescriptionRes)
                }
            }
        } catch (e: Exception) {
            // One catch covers both indicators, so an exception in the Bluetooth part also leaves
            // the GPS part unchanged.
            a_2.y(e)
        }
    }


    companion object {
        val LOG_TAG: Int = 0
    }
}
