package com.norlenor.sherif.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppHost;
import testsupport.AppHostB;

/** Log in from the authentication screen's first page: POST api/auth/login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class AuthenticationActivityTest {

    /** The hosts point at the stand-in server before the application builds its clients. */
    @BeforeClass
    public static void serverFirst() throws Exception {
        AppHostB.server();
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneOpensTheMainScreen() throws Exception {
        AppHostB.prepareDevice();
        stubserver.StubServerB server = AppHostB.server();
        server.addUser("lea@example.com", "secret1", "Lea", "Martin");
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.et_email)).setText("lea@example.com");
        ((EditText) auth.findViewById(R.id.et_password)).setText("wrong");
        auth.findViewById(R.id.btn_login).performClick();
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && auth.getString(R.string.server_error).equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()), 20));
        assertTrue(server.logins().stream().anyMatch(l -> "lea@example.com".equals(l.get("email").getAsString()) && !l.get("accepted").getAsBoolean()));
        assertNull(AppHostB.next(auth));

        ((EditText) auth.findViewById(R.id.et_password)).setText("secret1");
        auth.findViewById(R.id.btn_login).performClick();
        Intent next = AppHost.runUntilAppScreenStarted(auth, 10);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lea@example.com", ApplicationMonSherif.instance.userRepository.getCurrentUser().getEmail());
    }

    @Test
    public void aForgottenPasswordIsSentByMailFromTheLogInTab() throws Exception {
        AppHostB.prepareDevice();
        stubserver.StubServerB server = AppHostB.server();
        server.addUser("hugo@example.com", "secret1", "Hugo", "Petit");
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.et_email)).setText("hugo@example.com");
        auth.findViewById(R.id.btn_password_lost).performClick();
        assertTrue(AppHost.runUntil(() -> server.passwordResetTokenFor("hugo@example.com") != null
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && auth.getString(R.string.forgot_password_email).equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()), 20));
    }
}
