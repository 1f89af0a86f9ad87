package com.norlenor.sherif.ui.tokenexpired;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import app.account.AccountRepository;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubserver.StubServerB;
import testsupport.AppHostB;

/** A 401 whose session refresh is refused too: SessionManager signs out and opens OnTokenExpiredActivity, whose button quits the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class OnTokenExpiredActivityTest {

    @BeforeClass
    public static void serverFirst() throws Exception {
        AppHostB.server();
    }

    @Test
    public void aRefusedRefreshOpensTheExpiredSessionScreenWhichQuits() throws Exception {
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
        server.addUser("leo@example.com", "secret1", "Léo", "Petit");
        AccountRepository accounts = ApplicationMonSherif.instance.userRepository;
        accounts.signIn("leo@example.com", "secret1", false);
        server.expireAccessTokens();
        server.expireRefreshTokens();

        AccountRepository.updateProfile(accounts, "0611223344", null, null, null, null, null, null, null, 0xFE);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OnTokenExpiredActivity.class.getName(), next.getComponent().getClassName());
        assertNull(accounts.getCurrentUser());

        OnTokenExpiredActivity screen = Robolectric.buildActivity(OnTokenExpiredActivity.class, next).setup().get();
        assertEquals(screen.getString(R.string.monsherif_session_expiree), ((android.widget.TextView) screen.findViewById(R.id.tokenExpiredText)).getText().toString());
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int status) { exit[0] = status; throw new SecurityException("exit"); }
        });
        try {
            screen.findViewById(R.id.tokenExpiredExitButton).performClick();
        } finally {
            System.setSecurityManager(null);
        }
        assertEquals(0, exit[0]);
    }
}
