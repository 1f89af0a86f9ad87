package com.norlenor.sherif.ui.lorbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.telephony.SmsManager;

import app.contacts.ContactsUpdateTask;
import app.service.call.CommandDispatcher;

import app.bluetooth.connection.BluetoothFilters;
import app.bluetooth.connection.BluetoothUuids;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;
import com.norlenor.sherif.library.service.BluetoothServiceEngine;

import contacts.model.Contact;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowSmsManager;

import testsupport.AppHost;
import testsupport.AppHostB;

/** The button's connection popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class LorbeVikActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppHostB.server();
    }

    /** The session store outlives the test's application: sign out for the next test. */
    @After
    public void signOut() {
        app.account.AccountRepository.clearSession();
    }

    @Test
    public void withBluetoothOffThePopupWaitsForTheAdapterAndStartsTheButtonServiceOnceItIsOn() throws Exception {
        AppHostB.prepareDevice();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.FOREGROUND_SERVICE");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));

        Robolectric.buildActivity(LorbeVikActivity.class).setup();
        AppHost.runUntil(() -> false, 2);
        assertEquals(null, shadowOf(app).peekNextStartedService());

        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        assertTrue(AppHost.runUntil(() -> shadowOf(app).peekNextStartedService() != null, 10));
        assertEquals(BluetoothServiceV2.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void thePopupPairsTheButtonFoundByTheScanAndItsSimplePressSendsTheInformationSms() throws Exception {
        AppHost.smsCapablePhone();
        AppHostB.prepareDevice();
        Application app = RuntimeEnvironment.getApplication();
        AppHostB.server().addUser("lea@example.com", "secret1", "Lea", "Martin");
        ApplicationMonSherif.instance.userRepository.signIn("lea@example.com", "secret1", false);
        Robolectric.buildService(BluetoothServiceEngine.class).create().startCommand(0, 1);
        new ContactsUpdateTask(CommandDispatcher.coordinator.contactRepository, new ArrayList<>(List.of(
                new Contact("c1", null, "Paul", "+33612345678", null, 1, true, ""))), 1).run();
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.FOREGROUND_SERVICE");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        LorbeVikActivity popup = Robolectric.buildActivity(LorbeVikActivity.class).setup().get();
        ServiceController<BluetoothServiceV2> popupService = Robolectric.buildService(BluetoothServiceV2.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        // The button advertises; the scan sees it.
        BluetoothDevice button = adapter.getRemoteDevice("C0:FF:EE:00:00:01");
        shadowOf(button).setName("SHR-0001");
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        assertTrue(AppHost.runUntil(() -> !scanner.getScanCallbacks().isEmpty(), 10));
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(button, null, -50, 0L));
        }

        // The app connects; the button accepts and shows its service.
        assertTrue(AppHost.runUntil(() -> !shadowOf(button).getBluetoothGatts().isEmpty(), 10));
        BluetoothGatt gatt = shadowOf(button).getBluetoothGatts().get(0);
        BluetoothGattService buttonService = AppHostB.acceptButtonConnection(button);

        assertTrue(AppHost.runUntil(() -> popup.isProcessTerminated, 15));
        assertTrue(BluetoothFilters.isConnected());
        assertTrue(AppHost.runUntil(() -> Integer.valueOf(1).equals(ApplicationMonSherif.instance.settings
                .c(ApplicationMonSherif.buttonConnectionStateChangeAction).getValue()), 5));

        // A moment later, a simple press: the button notifies action code 1.
        AppHost.runUntil(() -> false, 1);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt,
                buttonService.getCharacteristic(BluetoothUuids.CHARACTERISTIC_UUID), new byte[]{1});
        ShadowSmsManager sms = shadowOf(app.getSystemService(SmsManager.class));
        assertTrue(AppHost.runUntil(() -> sms.getLastSentMultipartTextMessageParams() != null, 20));
        assertEquals("+33612345678", sms.getLastSentMultipartTextMessageParams().getDestinationAddress());
        popupService.destroy();
    }
}
