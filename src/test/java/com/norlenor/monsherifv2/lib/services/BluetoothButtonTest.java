package com.norlenor.monsherifv2.lib.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import com.j256.ormlite.dao.Dao;
import com.norlenor.monsherif.controllers.NSPController;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.modals.database.DBButtonEvent;
import com.norlenor.monsherif.base.other.DeviceAdminSample;
import com.norlenor.monsherif.services.AlarmSirenService;
import com.norlenor.monsherif.services.CallService;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.lib.ButtonBatteryUtils;
import com.norlenor.monsherifv2.ui.popup.PopupConnectButton;
import com.norlenor.sherif.R;

import org.altbeacon.beacon.service.scanner.CycledLeScannerForLollipop;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppHost;

/** The button: pairing, presses dispatched by the feature of their click, Bluetooth and GPS state. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothButtonTest {

    private static final String BUTTON = "AA:BB:CC:DD:EE:01";
    private static final String OTHER_BUTTON = "AA:BB:CC:DD:EE:02";
    private static final int SIMPLE_CLICK = 1;
    private static final int DOUBLE_CLICK = 2;

    private Application app;
    private BluetoothAdapter adapter;

    @Before
    public void newStart() {
        AppHost.freshProcess();
        AppHost.grantDevice();
        app = RuntimeEnvironment.getApplication();
        // the scanner filter and the packet listener are process-wide, as in the app
        CycledLeScannerForLollipop.isButtonConnected = false;
        CycledLeScannerForLollipop.macAdressOfTheButton = "";
        BluetoothService.Companion.deleteListener();
        adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    /**
     * What the button advertises for one press: a 31-byte LE record (flags, then manufacturer data)
     * whose bytes 27 to 30 are the power level, the press uid (high, low) and the click number, as
     * NiuPacketUtils.parseForBeacon reads them.
     */
    private ScanResult press(String address, int uid, int click, int powerLevel) {
        return press(adapter, address, uid, click, powerLevel);
    }

    static ScanResult press(BluetoothAdapter adapter, String address, int uid, int click, int powerLevel) {
        byte[] record = new byte[31];
        record[0] = 2;
        record[1] = 0x01;
        record[2] = 0x06;
        record[3] = 27;
        record[4] = (byte) 0xFF;
        record[27] = (byte) powerLevel;
        record[28] = (byte) (uid / 256);
        record[29] = (byte) (uid % 256);
        record[30] = (byte) click;
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName("SHR");
        return new ScanResult(device, ScanRecord.parseFromBytes(record), -60, 0L);
    }

    /** The scan that the service started on the device's LE scanner. */
    private ScanCallback scan() {
        return shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().iterator().next();
    }

    static void feed(ScanCallback scan, ScanResult result) {
        scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ServiceController<BluetoothService> startListening(Intent intent) {
        return Robolectric.buildService(BluetoothService.class, intent).create().startCommand(0, 1);
    }

    @SuppressWarnings("unchecked")
    private static void assignFeature(int click, long feature) throws Exception {
        CrudController<Object> crud = DBManager.getInstance(RuntimeEnvironment.getApplication()).crudController();
        DBButtonEvent event = new DBButtonEvent();
        event.setButton_id((long) click);
        event.setFeature_id(feature);
        crud.create(event, (Dao<Object, Integer>) (Dao<?, ?>) crud.getHelper().getButtonEventDao());
    }

    private Notification notificationTitled(int title) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (app.getString(title).equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        return null;
    }

    /**
     * Waits for the alert that UserAlert shows (from io threads): a notification while no screen
     * of the app is in the foreground, a toast otherwise.
     */
    private boolean alerted(int message) throws InterruptedException {
        String text = app.getString(message);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (text.equals(ShadowToast.getTextOfLatestToast())) {
                return true;
            }
            for (Notification n : shadowOf(manager).getAllNotifications()) {
                if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    return true;
                }
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void pairingStoresTheFirstButtonThatDoubleClicks() throws Exception {
        PopupConnectButton popup = Robolectric.buildActivity(PopupConnectButton.class).setup().get();
        Intent listening = shadowOf(app).getNextStartedService();
        assertEquals(BluetoothService.class.getName(), listening.getComponent().getClassName());
        startListening(listening);
        ScanCallback scan = scan();

        feed(scan, press(OTHER_BUTTON, 7, SIMPLE_CLICK, 90));
        assertNull(SharedPreferencesManager.getNSPController().getBluetoothDeviceAddress());
        feed(scan, press(BUTTON, 8, DOUBLE_CLICK, 90));
        feed(scan, press(OTHER_BUTTON, 9, DOUBLE_CLICK, 90));

        NSPController stored = SharedPreferencesManager.getNSPController();
        assertEquals(BUTTON, stored.getBluetoothDeviceAddress());
        assertEquals(90, stored.getBatteryLevel());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void aPressOfTheStoredButtonStartsTheSirenAssignedToItsClick() throws Exception {
        SharedPreferencesManager.getNSPController().putBluetoothDevice(BUTTON, "SHR");
        assignFeature(SIMPLE_CLICK, 2);
        startListening(new Intent(app, BluetoothService.class));

        feed(scan(), press(BUTTON, 12, SIMPLE_CLICK, 90));

        Intent action = shadowOf(app).getNextStartedService();
        assertEquals(AlarmSirenService.class.getName(), action.getComponent().getClassName());
        assertEquals(BluetoothService.Companion.getACTION_PERFORM(), action.getAction());
    }

    @Test
    public void bluetoothOffForgetsTheButtonAndNotifies() throws Exception {
        SharedPreferencesManager.getNSPController().putBluetoothDevice(BUTTON, "SHR");
        startListening(new Intent(app, BluetoothService.class));

        shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notificationTitled(R.string.bluetooth_notif_title) != null);
        assertTrue(!SharedPreferencesManager.getNSPController().isExistBluetoothDevice());
    }

    @Test
    public void gpsOffNotifies() throws Exception {
        SharedPreferencesManager.getNSPController().putBluetoothDevice(BUTTON, "SHR");
        startListening(new Intent(app, BluetoothService.class));

        // the device's location switch, which broadcasts MODE_CHANGED
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notificationTitled(R.string.location_notif_title) != null);
    }

    @Test
    public void aPressWhoseClickIsTheCallStartsTheCallService() throws Exception {
        SharedPreferencesManager.getNSPController().putBluetoothDevice(BUTTON, "SHR");
        assignFeature(DOUBLE_CLICK, 3);
        shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf((DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE))
                .setActiveAdmin(new ComponentName(app, DeviceAdminSample.class));
        startListening(new Intent(app, BluetoothService.class));

        feed(scan(), press(BUTTON, 20, DOUBLE_CLICK, 90));

        assertEquals(CallService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aPressKeepsTheButtonBatteryLevel() throws Exception {
        SharedPreferencesManager.getNSPController().putBluetoothDevice(BUTTON, "SHR");
        startListening(new Intent(app, BluetoothService.class));

        feed(scan(), press(BUTTON, 30, SIMPLE_CLICK, 60));

        // the first reading is averaged with the full level
        assertEquals(80, new ButtonBatteryUtils().getLastBatteryLevel());
    }

    @Test
    public void losingTheNetworkAlertsWhileTheEngineRuns() throws Exception {
        Robolectric.buildService(BluetoothServiceEngine.class).create().startCommand(0, 1);
        // the engine subscribes to the network state on the main thread
        shadowOf(Looper.getMainLooper()).idle();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();

        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onLost(network);
        }

        assertTrue(alerted(R.string.notification_service_connexion_perte));
    }

    @Test
    public void aPressAdvertisedAgainRunsItsActionOnce() throws Exception {
        SharedPreferencesManager.getNSPController().putBluetoothDevice(BUTTON, "SHR");
        assignFeature(SIMPLE_CLICK, 2);
        startListening(new Intent(app, BluetoothService.class));
        ScanCallback scan = scan();

        feed(scan, press(BUTTON, 40, SIMPLE_CLICK, 90));
        feed(scan, press(BUTTON, 40, SIMPLE_CLICK, 90));

        assertNotNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void withNoStoredButtonAPressRunsNothing() throws Exception {
        assignFeature(SIMPLE_CLICK, 2);
        startListening(new Intent(app, BluetoothService.class));

        feed(scan(), press(BUTTON, 41, SIMPLE_CLICK, 90));

        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void bluetoothTurningOnAgainTakesItsNotificationAway() throws Exception {
        startListening(new Intent(app, BluetoothService.class));

        for (int state : new int[] {BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_ON}) {
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, state));
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNull(notificationTitled(R.string.bluetooth_notif_title));
    }

    @Test
    public void bluetoothTurningOnAgainKeepsTheGpsWarning() throws Exception {
        startListening(new Intent(app, BluetoothService.class));
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);

        for (int state : new int[] {BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_TURNING_ON}) {
            app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                    .putExtra(BluetoothAdapter.EXTRA_STATE, state));
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(notificationTitled(R.string.location_notif_title));
    }

    @Test
    public void aBatteryReadingSoonAfterTheLastOneIsIgnored() throws Exception {
        SharedPreferencesManager.getNSPController().putBluetoothDevice(BUTTON, "SHR");
        startListening(new Intent(app, BluetoothService.class));
        ScanCallback scan = scan();

        feed(scan, press(BUTTON, 50, SIMPLE_CLICK, 60));
        feed(scan, press(BUTTON, 51, SIMPLE_CLICK, 70));

        assertEquals(80, new ButtonBatteryUtils().getLastBatteryLevel());
    }
}
