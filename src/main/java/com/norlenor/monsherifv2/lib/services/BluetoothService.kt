/*
 * Runs a long-lived Android service that listens for Bluetooth LE advertisements from a button
 * device and turns each new button press into an action. createBluetoothService starts the service
 * and its engine. onCreate registers the receivers and gets the BeaconManager. onStartCommand
 * binds to the BeaconManager and loads the database controller, and onBeaconServiceConnect then
 * installs a scan callback. That callback filters by device name and stored address, drops repeats
 * of the last packet uid, updates the battery level and passes the packet to mListener or to
 * onNewPacketReceived, which looks up the stored button events and lets startAction turn each
 * feature id into an engine command or a started service.
 */
package com.norlenor.monsherifv2.lib.services

import android.Manifest
import android.app.admin.DevicePolicyManager
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.j256.ormlite.dao.Dao
import com.norlenor.monsherif.base.other.DeviceAdminSample
import com.norlenor.monsherif.broadcast.BluetoothReceiver
import com.norlenor.monsherif.broadcast.LocationReceiver
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.interfaces.IBLEPacketListener
import com.norlenor.monsherif.modals.database.DBButtonEvent
import com.norlenor.monsherif.services.AlarmSirenService
import com.norlenor.monsherif.services.BaseService
import com.norlenor.monsherif.services.CallService
import com.norlenor.monsherif.services.DictaphoneService
import com.norlenor.monsherif.services.MediaRecorderService
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.NiuPacketUtils
import com.norlenor.monsherif.utils.Utils.ToastUtils
import com.norlenor.monsherifv2.lib.ButtonBatteryUtils
import com.norlenor.monsherifv2.lib.displayLog
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.services.commands.ButtonCommandCall
import com.norlenor.monsherifv2.lib.services.commands.ButtonCommandSms
import java.io.Serializable
import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.service.scanner.NonBeaconLeScanCallback

class BluetoothService : BaseService(), IBLEPacketListener, BeaconConsumer   {

    companion object {
        /**
         * Shared by every instance. While it is set, scan packets go to this listener instead of
         * to this service's own onNewPacketReceived, so no database actions run here.
         */
        var mListener: IBLEPacketListener? = null

        /**
         * Replaces any earlier listener, because only one is held at a time.
         */
        fun setListener(listener: IBLEPacketListener, newDevice: Boolean?) {
            try {
                mListener = listener
            } catch (e: Exception) { ExceptionUtils(e) }
        }

        var mNiuAddress: String? = null

        /**
         * Clearing it sends packet handling back to onNewPacketReceived in this service.
         */
        fun deleteListener() {
            try { mListener = null } catch (e: Exception) { ExceptionUtils(e) }
        }

        /**
         * Intent action that startAction sets on every service intent it launches.
         */
        var ACTION_PERFORM = "ACTION_PERFORM"
        var EXTRA_PACKET = "EXTRA_PACKET"

        private val TAG: String = this.javaClass.simpleName
        /**
         * Extra key under which startAction stores the button event id.
         */
        var BUTTON_EVENT_ID = "BUTTON_EVENT_ID"

        /**
         * On API 26 and later the service is started as a foreground service, otherwise with
         * startService. The engine is created afterwards, so if starting the service throws, the
         * engine is never created.
         */
        fun createBluetoothService(context: Context) {
            try {
                // start service
                val intent = Intent(context, BluetoothService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }

                // create engine
                BluetoothServiceEngine.create(context)

            } catch (e: Exception) { e.norlenorCatch(TAG) }
        }

        /**
         * Stops the engine before the service. Both steps share one try, so if stopping the engine
         * throws, stopService is skipped.
         */
        fun stopBluetoothService(context: Context) {

            try {
                // stop engine
                BluetoothServiceEngine.stop(context)

                // stop service
                context.stopService(Intent(context, BluetoothService::class.java))
            } catch (e: Exception) { e.norlenorCatch(TAG) }

        }
    }
    /**
     * Returned by onUnbind. While it is false, Android does not call onRebind when clients bind
     * again.
     */
    internal var mAllowRebind: Boolean = false

    private var bluetoothReceiver :BluetoothReceiver? = null
    private var locationReceiver : LocationReceiver? = null
    /**
     * Holds the events loaded for the most recent packet and is overwritten on each call to
     * onNewPacketReceived.
     */
    private var buttonEvents: List<DBButtonEvent>? = null
    /**
     * Receives the power level of each new packet from the scan callback.
     */
    private var buttonBatteryUtils : ButtonBatteryUtils? = null
    private var beaconManager:BeaconManager? = null
    /**
     * Stays null until onStartCommand loads it from DBManager. While it is null,
     * onNewPacketReceived throws, logs the error and drops the packet.
     */
    private var mCrudController: CrudController<Any>? = null
    private val binder = LocalBinder()

    override fun onCreate() {
        try {

            Log.d(TAG, "onCreate() ${this.hashCode()}")
            this.displayLog("BLUETOOTH SERVICE ON CREATE")

            val intent1 = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")

            // Both receivers are unregistered in onDestroy, so they must be registered here, once
            // per service instance.
            this.bluetoothReceiver = BluetoothReceiver(this)
            this.registerReceiver(bluetoothReceiver,intent1)

            val intent2 = IntentFilter("android.location.MODE_CHANGED")
            this.locationReceiver = LocationReceiver()
            this.registerReceiver(locationReceiver,intent2)

            this.buttonBatteryUtils = ButtonBatteryUtils()
            // Only the manager is obtained here. Scanning starts later, in onStartCommand.
            this.beaconManager = BeaconManager.getInstanceForApplication(this)

        } catch (e: Exception) { ExceptionUtils(e) }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        try {
            super.onStartCommand(intent, flags, startId)

            Log.d(TAG, "onStartCommand() ${this.hashCode()}")
            this.displayLog("BLUETOOTH SERVICE ON START")

            // start with good mode
            this.startScan(false)

            // Scanning is already started before this line. A null DBManager throws here and skips
            // the assignment, so later packets are dropped.
            val dbManager = DBManager.getInstance(this.application) ?: throw NullPointerException()
            this.mCrudController = dbManager.crudController()

        } catch (e: Exception) { ExceptionUtils(e) }

        // START_STICKY asks Android to recreate the service after it is killed, calling
        // onStartCommand again with a null intent, which binds again and reloads the controller.
        return START_STICKY // returning the mode
    }

    /**
     * Start scanning of Bluetooth
     */
    private fun startScan (isNiuScanner: Boolean?) {

        // Binding is asynchronous: BeaconManager calls onBeaconServiceConnect once its scan
        // service is connected, and the callback and ranging are set up there.
        try {
            if (beaconManager != null) {
                this.beaconManager!!.bind(this)
            }
            this.displayLog( "START SCAN")

        } catch (e: Exception) { ExceptionUtils(e) }
    }

    /**
     * Stop scanning of Bluetooth
     */
    private fun stopScan () {

        try {
            // Called only from onDestroy, so scanning for this consumer ends with the service.
            this.beaconManager?.unbind(this);
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    override fun onBeaconServiceConnect() {

        try {
            // Receives advertisements that no beacon parser matched, which is how the button's
            // packets reach this code.
            this.beaconManager?.setNonBeaconLeScanCallback(object : NonBeaconLeScanCallback {
                override fun onNonBeaconLeScan(bluetoothDevice: BluetoothDevice?, rssi: Int, bytes: ByteArray?) {

                    //If device is null
                    if(bluetoothDevice==null){
                        return
                    }
                    // Only devices whose name is exactly SHR pass. The comparison is
                    // case-sensitive.
                    try {
                    //IF DEVICE NAME IS NULL
                        if(bluetoothDevice.name==null){
                            return
                        // IF NOT "SHR"
                        }else if(!bluetoothDevice.name!!.equals("SHR")){
                            return
                        }

                        // GET THE NSPCONTROLLER
                        val nspController = SharedPreferencesManager.getNSPController()
                        // When an address is stored for the paired button, packets from any other
                        // SHR device are ignored. With no stored address, every SHR device is
                        // accepted. A null controller throws, and the catch below drops the
                        // packet.
                        if(nspController!!.bluetoothDeviceAddress!=null && nspController!!.bluetoothDeviceAddress!=bluetoothDevice!!.getAddress()){
                            return
                        }


                        val packet = NiuPacketUtils.parseForBeacon(bluetoothDevice, bytes)


                        // Repeated advertisements of one press carry the same uid, so only the
                        // first one is handled. Only consecutive repeats are dropped: uids 42, 42,
                        // 43, 42 give three handled packets.
                        if (   this@BluetoothService.lastUUID == packet.uid ) {
                            return
                        }
                        this@BluetoothService.lastUUID = packet.uid

                        // Runs in its own try, so a battery error still lets the packet reach the
                        // listener below.
                        try {
                            if (this@BluetoothService!!.buttonBatteryUtils != null) {
                                this@BluetoothService.buttonBatteryUtils!!.onNewBatteryLevelDetected(packet.power_level)
                            }
                            // <--- end battery level

                        } catch (e: Exception) { e.norlenorCatch(TAG) }


                        // send packet to listener
                        if (mListener != null) {
                            // mListener takes priority. While it is set, this service does not run
                            // its own onNewPacketReceived for scanned packets.
                            mListener!!.onNewPacketReceived(packet)
                        } else {
                            this@BluetoothService.onNewPacketReceived(packet)
                        }

                    }catch (e: Exception) { e.norlenorCatch(TAG) }
                }

            })
            // Ranging in a region with all identifiers null matches any beacon and keeps the
            // library scanning, which drives the non-beacon callback above.
            this.beaconManager?.startRangingBeaconsInRegion(Region("myRangingUniqueId", null, null, null))


        }catch (e: Exception) { e.norlenorCatch(TAG) }

    }

    /**
     * Gives clients bound in the same process a direct reference to this service.
     */
    inner class LocalBinder : Binder() {
        val service: BluetoothService
            get() = this@BluetoothService
    }

    override fun onBind(intent: Intent): IBinder? {

        try {
            this.displayLog("ON BIND")
            Log.d(TAG, "onBind() ${this.hashCode()}")
        } catch (e: Exception) { ExceptionUtils(e) }

        // Every bind returns the same binder instance.
        return this.binder
    }

    override fun onUnbind(intent: Intent): Boolean {

        try { Log.d(TAG, "onUnbind() ${this.hashCode()}") } catch (e: Exception) { ExceptionUtils(e) }
        return this.mAllowRebind
    }

    override fun onRebind(intent: Intent) {

        try { Log.d(TAG, "onRebind() ${this.hashCode()}") } catch (e: Exception) { ExceptionUtils(e) }
    }

    override fun onDestroy() {

        try {
            Log.i(TAG, "onDestroy() ${this.hashCode()}")

            // Assumes onCreate registered both receivers. If the first unregister throws, the
            // second unregister and stopScan are skipped because they share one try.
            this.unregisterReceiver(this.bluetoothReceiver)
            this.unregisterReceiver(this.locationReceiver)
            this.stopScan()

        } catch (e: Exception) { ExceptionUtils(e) }
    }

    /**
     * Returns early when the controller has no button device registered. Otherwise it loads every
     * DBButtonEvent whose button_id equals the packet's action and runs one action per row, in
     * list order. For example, action 2 with rows for features 1 and 3 sends the SMS command and
     * then starts CallService.
     */
    override fun onNewPacketReceived(packet: NiuPacketUtils) {

        try {

            this.displayLog( "ON NEW PACKET RECEIVED")
            Log.v(TAG, "onNewPacketReceived() $packet")

            val controller = SharedPreferencesManager.getNSPController()!!
            if (!controller.isExistBluetoothDevice) return

            if(mCrudController==null){
                throw NullPointerException()
            }

            this.buttonEvents = this.mCrudController!!.getList("button_id", packet.action.toString(), this.mCrudController!!.helper.buttonEventDao as Dao<Any, Int>) as List<DBButtonEvent>

            // Each row's first component is passed on as the button event id, and its third
            // component as the feature id.
            this.buttonEvents!!.forEach { (id, type, value) ->

                // start actions
                this.startAction(value, id, packet)
            }



        } catch (e: Exception) { ExceptionUtils(e) }

    }

    override fun onPacketReceiveError(errorCode: Int) {

        // Only logs the error code, so the failed packet triggers no action.
        try { ExceptionUtils.logElement("Une erreur dans un packet est apparut : $errorCode") } catch (e: Exception) { ExceptionUtils(e) }
    }

    /**
     * Holds the uid of the last packet accepted by the scan callback and starts at -1, before any
     * packet.
     */
    private var lastUUID : Int = -1
    /**
     * start action
     */
    protected fun startAction (feature_id: Long?, buttonEventId: Long?, packet: NiuPacketUtils) {

       // Features 1 and 8 go to BluetoothServiceEngine as commands and return at once. Features 2,
       // 3, 5 and 7 pick a service class in c1. A failed permission check shows a toast naming the
       // missing permission and leaves c1 null. Any other id, such as 4 or 6, shows a
       // connection-error toast.
       try {

           // prepare class
           var c1 : Class<*>? = null

           // A null feature id becomes the string "null", and parsing it throws
           // NumberFormatException. The outer catch logs this and nothing starts.
           when (Integer.valueOf(feature_id.toString())) {

               // SMS
               1 -> {
                   // The SMS command is handed to the engine, and no service is started from here.
                   BluetoothServiceEngine.onNewUserCommand(ButtonCommandSms(this))
                   return
               }
               // Alarm Siren
               2 -> c1 = AlarmSirenService::class.java

               // Call
               3 -> {

                   // check permissions
                   if (ActivityCompat.checkSelfPermission(this.baseContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                       // On API 23 and later a call also needs the overlay permission and an
                       // active device admin for DeviceAdminSample. Below API 23, CALL_PHONE alone
                       // is enough.
                       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                           if (Settings.canDrawOverlays(this.applicationContext)) {
                               val devicePolicyManager = this.applicationContext.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                               if (devicePolicyManager.isAdminActive(ComponentName(this.applicationContext, DeviceAdminSample::class.java))) {
                                   c1 = CallService::class.java
                               } else ToastUtils.showToastWithString(this, "Permission DEVICE ADMIN désactivé.", Toast.LENGTH_LONG)
                           } else ToastUtils.showToastWithString(this, "Permission OVERLAY désactivé.", Toast.LENGTH_LONG)
                       } else c1 = CallService::class.java
                   } else ToastUtils.showToastWithString(this, "Permission CALL désactivé.", Toast.LENGTH_LONG)

               }
               // call command
               8 -> {
                   // The call command is handed to the engine without the permission checks made
                   // for feature 3.
                   BluetoothServiceEngine.onNewUserCommand(ButtonCommandCall(this))
                   return
               }

               // video
               5 -> {

                   // check permissions
                   if (ActivityCompat.checkSelfPermission(this.baseContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                       // Video needs camera, audio, read storage and write storage, checked in
                       // that order. The toast names the first permission found missing.
                       if (ActivityCompat.checkSelfPermission(this.baseContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                           if (ActivityCompat.checkSelfPermission(this.baseContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                               if (ActivityCompat.checkSelfPermission(this.baseContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                   // The overlay permission is checked only on API 23 and later.
                                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                       if (Settings.canDrawOverlays(this.applicationContext)) {
                                           c1 = MediaRecorderService::class.java
                                       } else ToastUtils.showToastWithString(this, "Permission OVERLAY désactivé.", Toast.LENGTH_LONG)
                                   } else c1 = MediaRecorderService::class.java
                               } else ToastUtils.showToastWithString(this, "Permission WRITE_EXT_STO désactivé.", Toast.LENGTH_LONG)
                           } else ToastUtils.showToastWithString(this, "Permission READ_EXT_STO désactivé.", Toast.LENGTH_LONG)
                       } else ToastUtils.showToastWithString(this, "Permission AUDIO désactivé.", Toast.LENGTH_LONG)
                   } else ToastUtils.showToastWithString(this, "Permission CAMERA désactivé.", Toast.LENGTH_LONG)

               }

               // audio
               7 -> {

                   // check permissions
                   if (ActivityCompat.checkSelfPermission(this.baseContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                       if (ActivityCompat.checkSelfPermission(this.baseContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                           if (ActivityCompat.checkSelfPermission(this.baseContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                               // Audio recording needs no overlay permission, unlike video and
                               // call.
                               c1 = DictaphoneService::class.java
                           } else ToastUtils.showToastWithString(this, "Permission WRITE_EXT_STO désactivé.", Toast.LENGTH_LONG)
                       } else ToastUtils.showToastWithString(this, "Permission READ_EXT_STO désactivé.", Toast.LENGTH_LONG)
                   } else ToastUtils.showToastWithString(this, "Permission AUDIO désactivé.", Toast.LENGTH_LONG)

               }

               else -> {
                   // Any unmapped feature id lands here and leaves c1 null, so nothing is started.
                   ToastUtils.showToastWithString(this, "Erreur de connexion, veuillez recommencer", Toast.LENGTH_LONG)
               }
           }

           // check
           if (c1 != null) {

               // start action service
               val i: Intent = Intent(this, c1)

               // For example, event id 12 with feature 7 and all three permissions granted gives
               // an intent for DictaphoneService with action ACTION_PERFORM and extra
               // BUTTON_EVENT_ID set to 12.
               i.action = ACTION_PERFORM
               i.putExtra(BUTTON_EVENT_ID, buttonEventId as Serializable?)

               // Mirrors createBluetoothService: a foreground start on API 26 and later, a plain
               // start below.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                   this.startForegroundService(i)
               } else this.startService(i)

           }


       } catch (e: Exception) {ExceptionUtils(e) }


    }
}
