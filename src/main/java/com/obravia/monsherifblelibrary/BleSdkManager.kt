package com.obravia.monsherifblelibrary

import K2.e_2
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import androidx.annotation.Keep
import com.obravia.monsherifblelibrary.library.services.BluetoothServiceV2
import com.obravia.monsherifblelibrary.shared.BleButtonActionInterface
import com.obravia.monsherifblelibrary.shared.BleSdkInterface
import errors.report
import models.ButtonInfo
import receivers.BluetoothStateReceiver

/**
 * The only instance is created eagerly inside the companion and the constructor is private, so
 * every caller shares one state.
 */
@Keep
class BleSdkManager private constructor() {

    @Keep
    companion object {

        /**
         * Public and reassignable. onApplicationStart's contract is that code elsewhere in the sdk
         * publishes to it, so replacing it drops subscribers of the old relay.
         */
        var bluetoothStatePublishRelay: e_2 = e_2()
        private val bleSdkManagerInstance = BleSdkManager()
        val instance: BleSdkManager
            get() = bleSdkManagerInstance

        internal var bluetoothListenerDisposable: d5.c_2? = null
    }

    /**
     * Null until defineUsedButton succeeds. While it is null, every public method here does
     * nothing or returns null or false.
     */
    private var abstractBleSdkInstance: AbstractBleSdkInstance? = null

    /**
     * This variable allow us to know the kind of bluetooth button we used
     * */
    private var buttonKindChoosedByUser: ButtonKind = ButtonKind.USE_NEW_BUTTON

    /**
     * This function makes a connection attempt to the Bluetooth button. The class which implements the [BleSdkInterface] triggers each of the connection states listed in the [ButtonConnectStep] enum.
     *
     * @param bleSdkInterface This interface will be called at each step of the connection process and will contain the connection status.
     */
    fun connectButton(bleSdkInterface: BleSdkInterface) {
        try {
           abstractBleSdkInstance?.connect(bleSdkInterface)
        } catch (e: Exception) {
           e.report()
        }
    }

    /**
     * This function disconnects from the bluetooth button.
     *
     * @param bleSdkInterface the interface passed to the disconnection process
     */
    fun disconnectButton(bleSdkInterface: BleSdkInterface) {
        try {
           abstractBleSdkInstance?.disconnect(bleSdkInterface)
        } catch (e: Exception) {
           e.report()
        }
    }

    /**
     * This function defines the [ButtonKind] the user is using and sets up the sdk instance
     *
     * @param buttonKind - The [ButtonKind] used
     * @param application - Pass the application to setup all the sdk vars
     * @param serviceNotificationTitle - This property will be used as the button scan status service notification title
     * @param serviceNotificationDescription - This property will be used as the button scan status service notification description
     * @param bleButtonActionInterface - If set, all the button actions will be sended to your application
     * */
    fun defineUsedButton(
        buttonKind: ButtonKind,
        application: Application,
        serviceNotificationTitle: String = "",
        serviceNotificationDescription: String = "",
        bleButtonActionInterface: BleButtonActionInterface?
    ) {
        try {
            // Detach the listener from the outgoing instance before replacing it, so the old
            // instance stops delivering button actions.
            abstractBleSdkInstance?.buttonActionListener = null
            try {
                // The service's static interface is cleared only when an earlier setup existed. On
                // a first call it is left as it is.
                if (abstractBleSdkInstance != null) BluetoothServiceV2.buttonActionInterface = null
            } catch (e: Exception) {
               e.report()
            }
            buttonKindChoosedByUser = buttonKind
            // ButtonKind declares only USE_NEW_BUTTON, so the first branch is always taken.
            abstractBleSdkInstance = if (buttonKind == ButtonKind.USE_NEW_BUTTON) AbstractBleSdkInstance(
                application = application,
                serviceNotificationDescription = serviceNotificationDescription,
                serviceNotificationTitle = serviceNotificationTitle,
                buttonActionListener = bleButtonActionInterface
            ) else AbstractBleSdkInstance(
                application = application,
                serviceNotificationDescription = serviceNotificationDescription,
                serviceNotificationTitle = serviceNotificationTitle,
                buttonActionListener = bleButtonActionInterface
            )
        } catch (e: Exception) {
           e.report()
        }
    }

    /**
     * This function is used to know if we are connected to the button.
     *
     * @return true = you are connected to the button / false = you aren't.
     */
    fun isButtonConnected(): Boolean {
        return if (abstractBleSdkInstance != null) {
            try {
                // A missing service instance or gatt manager yields false through the == true
                // comparison rather than an exception.
                BluetoothServiceV2.instance?.gattManager?.c?.b() == true
            } catch (e: Exception) {
               e.report()
                false
            }
        } else false
    }

    /**
     * This function allow us to know the current paired button name.
     *
     * @return The button name or an empty string if we don't have yet a paired button
     */
    fun getCurrentButtonName(): String? {
        return if (abstractBleSdkInstance != null) {
            // Three outcomes: null when the sdk is not set up, "" when there are no preferences or
            // no stored button, otherwise the stored name.
            abstractBleSdkInstance!!.preferences?.let { ButtonInfo.find(it)?.name }
                ?: ""
        } else null
    }

    /**
     * This function allow us to know the current paired button address.
     *
     * @return The button address or an empty string if we don't have yet a paired button
     */
    fun getCurrentButtonAddress(): String? {
        return if (abstractBleSdkInstance != null) {
            abstractBleSdkInstance!!.preferences?.let { ButtonInfo.find(it)?.address }
                ?: ""
        } else null
    }

    /**
     * This function allow the developer to observe the button battery level
     *
     * @return the battery level observable, or null if the sdk or the bluetooth service isn't running
     * */
    fun getButtonBatteryLevelObservable(): c5.i_2? {
        // The relay belongs to the running service. It is null while no service exists, and a new
        // service instance carries a new relay.
        return if (abstractBleSdkInstance != null) {
            BluetoothServiceV2.instance?.batteryLevelRelay
        } else null
    }

    /**
     * This function should be called inside the applications onCreate()
     *
     * our internal code will be able to trigger the [BleSdkManager.bluetoothStatePublishRelay]
     *
     * @param application - the application instance
     * @param bleSdkInterface - This will register the class which impelements [BleSdkInterface] (we use it to send you logs if we are working on the BluetoothServiceV2)
     * */
    fun onApplicationStart(application: Application, bleSdkInterface: BleSdkInterface) {
        try {
            // The log interface reaches the service only if defineUsedButton ran before this call.
            if (abstractBleSdkInstance != null) {
                BluetoothServiceV2.sdkInterface = bleSdkInterface
            }
            // Each call registers another receiver, so call this once per process.
            application.registerReceiver(
                BluetoothStateReceiver(), IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            )
        } catch (e: Exception) {
           e.report()
        }
    }
}
