package com.norlenor.sherif.ui.accountactivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServerB;
import testsupport.AppHost;
import testsupport.AppHostB;

/** The activation link …/{login}/{temporary password}: pro sign-in, new password, account and subscription activated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class ActivityAccountActivationTest {

    @BeforeClass
    public static void serverFirst() throws Exception {
        AppHostB.server();
    }

    @Test
    public void theLinkSignsInThenTheNewPasswordActivatesTheAccount() throws Exception {
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
        server.addProAccount("nina@pro.example.com", "TempPass1!", server.organizations().keySet().iterator().next());
        int activations = server.received("pro_activations").size();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/activation/nina@pro.example.com/TempPass1!"),
                RuntimeEnvironment.getApplication(), ActivityAccountActivation.class);
        ActivityAccountActivation screen = Robolectric.buildActivity(ActivityAccountActivation.class, link).setup().get();
        View validate = screen.findViewById(R.id.acBtnUnderstood);
        assertTrue(AppHost.runUntil(() -> validate.getVisibility() == View.VISIBLE, 30));

        // A confirmation that differs is refused before any server call.
        ((EditText) screen.findViewById(R.id.password)).setText("NewPassword1!x");
        ((EditText) screen.findViewById(R.id.confirmPassword)).setText("OtherPassword1!y");
        validate.performClick();
        assertTrue(AppHost.runUntil(() -> screen.viewModelAccountActivation.status.d() instanceof events.Event
                && ((events.Event<?>) screen.viewModelAccountActivation.status.d()).content == app.activation.ActivationError.INCORRECT_PASSWORD, 10));
        assertEquals(activations, server.received("pro_activations").size());

        ((EditText) screen.findViewById(R.id.confirmPassword)).setText("NewPassword1!x");
        validate.performClick();
        Intent next = AppHost.runUntilAppScreenStarted(screen, 30);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activations + 1, server.received("pro_activations").size());
        assertEquals("activating", server.proAccountByEmail("nina@pro.example.com").get("subscriptionState").getAsString());
    }
}
