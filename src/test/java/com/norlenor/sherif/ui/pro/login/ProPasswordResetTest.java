package com.norlenor.sherif.ui.pro.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import app.account.EmailCheckResult;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.pro.resetpassword.ActivityResetPasswordPro;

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

/** Pro lost password: reset-password-initiate from the pro log-in, then the mailed link …/{email}/{token} sets the new password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class ProPasswordResetTest {

    @BeforeClass
    public static void serverFirst() throws Exception {
        AppHostB.server();
    }

    @Test
    public void theMailedLinkSetsTheNewPassword() throws Exception {
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
        String email = "leo@pro.example.com";
        server.addProAccount(email, "OldPassword1!", server.organizations().keySet().iterator().next());

        FenraTiaActivity login = Robolectric.buildActivity(FenraTiaActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.loginEditText)).setText(email);
        login.findViewById(R.id.firstButton).performClick();
        assertTrue(AppHost.runUntil(() -> server.proResetTokenFor(email) != null, 20));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/reset-password/" + email + "/" + server.proResetTokenFor(email)),
                RuntimeEnvironment.getApplication(), ActivityResetPasswordPro.class);
        ActivityResetPasswordPro reset = Robolectric.buildActivity(ActivityResetPasswordPro.class, link).setup().get();
        View validate = reset.findViewById(R.id.acBtnUnderstood);
        assertTrue(AppHost.runUntil(() -> validate.getVisibility() == View.VISIBLE, 20));
        // A confirmation that differs is refused and the old password stays.
        ((EditText) reset.findViewById(R.id.password)).setText("NewPassword1!x");
        ((EditText) reset.findViewById(R.id.confirmPassword)).setText("OtherPassword1!y");
        validate.performClick();
        assertTrue(AppHost.runUntil(() -> reset.viewModelResetPasswordPro.result.d() instanceof events.Event
                && ((events.Event<?>) reset.viewModelResetPasswordPro.result.d()).content == observers.ButtonServiceState.INCORRECT_PASSWORD, 10));
        assertEquals(EmailCheckResult.SUCCESS, ApplicationMonSherif.instance.userRepository.signIn(email, "OldPassword1!", true));

        ((EditText) reset.findViewById(R.id.confirmPassword)).setText("NewPassword1!x");
        validate.performClick();
        Intent next = AppHost.runUntilAppScreenStarted(reset, 20);
        assertNotNull(next);
        assertEquals(FenraTiaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(EmailCheckResult.SUCCESS, ApplicationMonSherif.instance.userRepository.signIn(email, "NewPassword1!x", true));
    }
}
