/*
 * Runs a popup activity that walks the user through pairing a Bluetooth button. It shows whether
 * Bluetooth and location are on, and tapping either indicator opens location settings or turns the
 * adapter on. onCreate starts the Bluetooth service and calls checkForConnectedButton, which
 * closes the popup if a device is already stored and otherwise hands off to setIconsAndLabels.
 * setIconsAndLabels runs again on every resume and settings-change event, and registers this
 * activity as the service listener only when both Bluetooth and location are on. A double-click
 * packet saves the device and then closes the popup through checkForConnectedButton on the main
 * thread.
 */
package com.norlenor.monsherifv2.ui.popup

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.interfaces.IBLEPacketListener
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.NiuPacketUtils
import com.norlenor.monsherifv2.lib.EventBusMessages
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.lib.showSneakerFor
import com.norlenor.monsherifv2.lib.services.BluetoothService
import com.norlenor.sherif.R

import java.util.Locale

import kotlinx.android.synthetic.main.v2_popup_bouton_connection.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements IBLEPacketListener so that, after BluetoothService.setListener(this, false), packets
 * arrive through onNewPacketReceived and failures through onPacketReceiveError.
 */
class PopupConnectButton : AppCompatActivity(), IBLEPacketListener {
    var mAppManager: AppManager? = null
    var mCrudController: CrudController<Any>? = null

    /**
     * Set on the first accepted double click so that packets arriving before finish() takes effect
     * do not store the device again or post another check; nothing in this class clears it.
     */
    private var stopScanInProgress: Boolean = false

    /**
     * Title and subtitle string resources for each Bluetooth and location state, chosen in
     * checkForConnectedButton and setIconsAndLabels.
     */
    @StringRes
    val labelBluetoothDesactive = R.string.popup_connection_bluetooth_desactive_title

    @StringRes
    val sublabelBluetoothDesactive = R.string.popup_connection_bluetooth_desactive_description

    @StringRes
    val labelBluetoothActive = R.string.popup_connection_bluetooth_active_title

    @StringRes
    val subLabelBluetoothActive = R.string.popup_connection_bluetooth_active_description

    @StringRes
    val labelGeolocalisationDesactivee = R.string.popup_connection_gps_desactive_title

    @StringRes
    val sublabelGeolocalisationDesactive = R.string.popup_connection_gps_desactive_description

    @StringRes
    val labelGeolocalisationActive = R.string.popup_connection_gps_active_title

    @StringRes
    val subLabelGeolocalisationActive = R.string.popup_connection_gps_active_description

    @StringRes
    val boutonConnecteLabel_R = R.string.popup_bouton_connecte_label
    /**
     * Fields ending in _R hold resource ids and go through getString, while the plain string
     * fields are appended to the button text as they are.
     */
    val boutonDeconnecteLabel = ""

    @StringRes
    val bluetoothDesactiveLabel_R = R.string.popup_bouton_bluetooth_disabled
    val bluetoothActiveLabel = ""

    @StringRes
    val gpsDesactiveLabel_R = R.string.popup_bouton_localisation_disabled
    val gpsActiveLabel = ""

    @StringRes
    val tentativeConnectionBouton_R = R.string.popup_bouton_tentative_connexion

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            setContentView(R.layout.v2_popup_bouton_connection)

            // The service is created for every popup, and onDestroy stops it again unless a device
            // has been saved by then.
            BluetoothService.createBluetoothService(applicationContext)
            // Compares the language code. "fr" gets the French picture, and everything else gets
            // the English one.
            if (Locale.getDefault().language != "fr") {
                Glide.with(this).load(R.drawable.v2_tutoriel_2_picture_en).into(
                    popupBoutonConnectionImage
                )
            } else {
                Glide.with(this).load(R.drawable.v2_tutoriel_2_picture).into(
                    popupBoutonConnectionImage
                )
            }
            mAppManager = AppManager.getInstance(this.application)
            mCrudController = DBManager.getInstance(this.application).crudController()

            closePopupConnection.setOnClickListener { finish() }

            // Selecting these TextViews lets a marquee ellipsize, where the layout sets one,
            // scroll long titles.
            title_Gps_title.isSelected = true
            sub_title_GPS_title.isSelected = true
            title_Bluetooth_title.isSelected = true
            sub_title_Bluetooth_title.isSelected = true

            // Opens the system location settings, and onResume refreshes the indicators when the
            // user comes back.
            wrapperGpsIndicator.setOnClickListener {
                try {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                } catch (e: Exception) {
                    ExceptionUtils(e)
                }
            }

            // Turns the adapter on directly with no system prompt. Errors are caught here, such as
            // a null adapter on a device without Bluetooth. The indicator changes on the next
            // setIconsAndLabels call.
            wrapperBluetoothIndicator.setOnClickListener {
                try {
                    val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                    if (!mBluetoothAdapter.isEnabled) {
                        mBluetoothAdapter.enable()
                    }
                } catch (e: Exception) {
                    ExceptionUtils(e)
                }
            }

            checkForConnectedButton()

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Registered in onStart and unregistered in onStop, so settings events arrive only
            // while the popup is visible. The pair must stay balanced because EventBus throws when
            // the same subscriber is registered twice.
            EventBus.getDefault().register(this)

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    /**
     * Uses the MAIN thread mode because the handler rewrites views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessages.Companion.EventBusOnSettingsChanged) {
        try {
            setIconsAndLabels()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            setIconsAndLabels()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onStop() {
        try {
            super.onStop()
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The service is stopped only when no button is stored, so a paired button keeps the
            // service running after the popup closes.
            if (!SharedPreferencesManager.getNSPController().isExistBluetoothDevice) {
                BluetoothService.stopBluetoothService(applicationContext)
            }

            try {
                // Detaches the listener so that packets no longer reach the destroyed activity.
                BluetoothService.deleteListener()
            } catch (e: Exception) {
                ExceptionUtils(e)
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    /**
     * Marks both indicators OK first. If a device is stored, it shows the connected label and
     * finishes. Otherwise setIconsAndLabels overwrites the indicators with the real states. It is
     * called from onCreate and, after a double click, from the posted runnable.
     */
    private fun checkForConnectedButton() {
        iconBluetoothClic.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.v2_icon_ok))
        iconGpsClic.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.v2_icon_ok))
        title_Bluetooth_title.text = getString(labelBluetoothActive)
        sub_title_Bluetooth_title.text = getString(subLabelBluetoothActive)
        title_Gps_title.text = getString(labelGeolocalisationActive)
        sub_title_GPS_title.text = getString(subLabelGeolocalisationActive)
        if (SharedPreferencesManager.getNSPController().isExistBluetoothDevice) {
            textViewAssocierButton.text = getString(boutonConnecteLabel_R)
            finish()
        } else {
            setIconsAndLabels()
        }
    }

    /**
     * Rebuilds the button text from boutonDeconnecteLabel on every call, so repeated calls do not
     * pile up text. It then appends one Bluetooth part, one location part and, when both are on,
     * the connection-attempt text. For example, with Bluetooth on and location off, the text is
     * boutonDeconnecteLabel + bluetoothActiveLabel + getString(gpsDesactiveLabel_R), and no
     * listener is set.
     */
    private fun setIconsAndLabels() {
        textViewAssocierButton.text = boutonDeconnecteLabel
        if (AppManager.getInstance(this.application).systemServiceController.isBluetoothEnabled) {
            iconBluetoothClic.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.v2_icon_ok))
            title_Bluetooth_title.text = getString(labelBluetoothActive)
            sub_title_Bluetooth_title.text = getString(subLabelBluetoothActive)
            textViewAssocierButton.text = textViewAssocierButton.text.toString() + bluetoothActiveLabel
        } else {
            iconBluetoothClic.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.v2_icon_danger))
            title_Bluetooth_title.text = getString(labelBluetoothDesactive)
            sub_title_Bluetooth_title.text = getString(sublabelBluetoothDesactive)
            textViewAssocierButton.text = textViewAssocierButton.text.toString() + getString(bluetoothDesactiveLabel_R)
        }
        if (AppManager.getInstance(this.application).systemServiceController.isLocationEnabled) {
            iconGpsClic.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.v2_icon_ok))
            title_Gps_title.text = getString(labelGeolocalisationActive)
            sub_title_GPS_title.text = getString(subLabelGeolocalisationActive)
            textViewAssocierButton.text = textViewAssocierButton.text.toString() + gpsActiveLabel
        } else {
            iconGpsClic.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.v2_icon_danger))
            title_Gps_title.text = getString(labelGeolocalisationDesactivee)
            sub_title_GPS_title.text = getString(sublabelGeolocalisationDesactive)
            textViewAssocierButton.text = textViewAssocierButton.text.toString() + getString(gpsDesactiveLabel_R)
        }
        // The listener is set only when both services are on. Because this runs on each resume and
        // settings event, setListener can be called several times while the popup is open.
        if (AppManager.getInstance(this.application).systemServiceController.isBluetoothEnabled
            && AppManager.getInstance(application).systemServiceController.isLocationEnabled) {
            textViewAssocierButton.text = textViewAssocierButton.text.toString() + getString(
                tentativeConnectionBouton_R
            )
            try {
                BluetoothService.setListener(this, false)
            } catch (e: Exception) {
                ExceptionUtils(e)
            }
        }
    }

    override fun onNewPacketReceived(packet: NiuPacketUtils?) {
        // Null packets are dropped before any state changes.
        if (packet == null) return
        try {
            // Action 2 is the double click that pairs the button
            if (packet.action == 2) {
                if (stopScanInProgress) return
                stopScanInProgress = true

                // Saving the address, name, flag and battery level makes isExistBluetoothDevice
                // true, so the later checkForConnectedButton call finishes the popup and onDestroy
                // keeps the service running.
                SharedPreferencesManager.getNSPController().putBluetoothDevice(packet.deviceAddress, packet.deviceName)
                SharedPreferencesManager.getNSPController().putMonSherif(true)
                SharedPreferencesManager.getNSPController().putBatteryLevel(packet.power_level)
                // The check is posted to the main looper because it writes to views and calls
                // finish().
                Handler(Looper.getMainLooper()).post {
                    try {
                        checkForConnectedButton()
                    } catch (e: Exception) {
                        ExceptionUtils(e)
                    }
                }

            } else {
                // Any action value other than the double click only warns the user that a double
                // click is needed, and it leaves preferences untouched.
                showSneakerFor(
                    TypeMessage.WARNING,
                    "Clic incorrect detecté, un double clic est nécessaire pour connecter votre bouton",
                    this
                )
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onPacketReceiveError(errorCode: Int) {
        try {
            // Removing the stored device makes isExistBluetoothDevice false, so a later onDestroy
            // stops the Bluetooth service.
            SharedPreferencesManager.getNSPController().removeBluetoothDevice()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }
}
