package com.norlenor.sherif.ui.pro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServerB;
import testsupport.AppHost;
import testsupport.AppHostB;

/** Pro log in: oauth/request, then the account chain (subscription, settings, preferences, device), then the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class FenraTiaActivityTest {

    @BeforeClass
    public static void serverFirst() throws Exception {
        AppHostB.server();
    }

    @Test
    public void aProAccountLogsInAndOpensTheMainScreen() throws Exception {
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
        String ouId = server.organizations().keySet().iterator().next();
        server.addProAccount("agent@pro.example.com", "Secret1!", ouId);
        int before = server.proLogins().size();

        FenraTiaActivity screen = Robolectric.buildActivity(FenraTiaActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.loginEditText)).setText("agent@pro.example.com");
        ((EditText) screen.findViewById(R.id.passwordEditText)).setText("Secret1!");
        screen.findViewById(R.id.thirdButton).performClick();
        Intent next = AppHost.runUntilAppScreenStarted(screen, 30);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before + 1, server.proLogins().size());
        // the stored user is the pro account's service user, with its session
        assertEquals("pro", ApplicationMonSherif.instance.userRepository.getCurrentUser().getAccountType());
        assertTrue(ApplicationMonSherif.instance.userRepository.getCurrentUser().getAccessToken().length() > 0);
    }
}
