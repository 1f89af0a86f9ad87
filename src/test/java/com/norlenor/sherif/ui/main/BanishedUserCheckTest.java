package com.norlenor.sherif.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.norlenor.sherif.ApplicationMonSherif;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServerB;
import testsupport.AppHost;
import testsupport.AppHostB;

/** MainActivity.onResume asks ProService whether the user is banished: a normal user goes on, a banished one gets "Accès refusé" and "Quitter" leaves the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class BanishedUserCheckTest {

    @BeforeClass
    public static void serverFirst() throws Exception {
        AppHostB.server();
    }

    @Test
    public void aBanishedUserIsShownAccessDeniedAndQuits() throws Exception {
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
        server.addProAccount("ines@pro.example.com", "secret1", "ou-demo"); // the check is the pro version's
        ApplicationMonSherif.instance.userRepository.signIn("ines@pro.example.com", "secret1", true);

        int before = server.banishedChecks().size(); // the server outlives each test
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(AppHost.runUntil(() -> server.banishedChecks().size() == before + 1, 15));
        AppHost.runUntil(() -> false, 1); // the answer (not banished) comes back: no dialog
        String id = ApplicationMonSherif.instance.userRepository.getCurrentUser().getId(); // a pro user is known by its id
        assertEquals(id, server.banishedChecks().get(before).get("id").getAsString());
        assertNull(ShadowDialog.getLatestDialog());

        server.banish(id);
        main.pause().resume();
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null, 15));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Accès refusé", ((android.widget.TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int status) { exit[0] = status; throw new SecurityException("exit"); }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(0, exit[0]);
        assertTrue(main.get().isFinishing());
    }
}
