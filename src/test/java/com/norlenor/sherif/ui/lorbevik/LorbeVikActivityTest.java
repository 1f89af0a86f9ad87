package com.norlenor.sherif.ui.lorbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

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
}
