package com.norlenor.sherif.ui.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.emailVerification.EmailVerificationActivity;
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

/** Sign-up: the form (api/auth/available-mail), then the e-mail code screen registers the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class RegisterByEmailCodeTest {

    @BeforeClass
    public static void serverFirst() throws Exception {
        AppHostB.server();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void theFormThenTheMailedCodeRegisterAndStoreTheAccount() throws Exception {
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
        String email = "noe@example.com";
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        android.view.ViewGroup content = auth.findViewById(android.R.id.content);
        ((androidx.viewpager.widget.ViewPager) content.getChildAt(0)).setCurrentItem(1); // the user swipes to sign-up
        AppHost.runUntil(() -> auth.findViewById(R.id.btnRegister) != null, 5);
        type(auth, R.id.etFirstname, "Noé");
        type(auth, R.id.etLastname, "Durand");
        type(auth, R.id.etGender, auth.getResources().getStringArray(R.array.genders)[0]);
        type(auth, R.id.etBirthDate, "02/03/1990");
        type(auth, R.id.etPhone, "0612345678");
        type(auth, R.id.etCustomerType, auth.getResources().getStringArray(R.array.customer_types)[0]);
        type(auth, R.id.etEmail, email);
        type(auth, R.id.etPassword, "Secret1!x");
        type(auth, R.id.etConfirmPassword, "Secret1!x");
        auth.findViewById(R.id.btnRegister).performClick();
        Intent next = AppHost.runUntilAppScreenStarted(auth, 10);
        assertEquals(EmailVerificationActivity.class.getName(), next.getComponent().getClassName());

        EmailVerificationActivity verification = Robolectric.buildActivity(EmailVerificationActivity.class, next).setup().get();
        AppHost.runUntil(() -> server.emailCodeFor(email) != null, 10);
        String code = server.emailCodeFor(email);
        int[] digits = {R.id.first, R.id.second, R.id.third, R.id.fourth};
        for (int i = 0; i < digits.length; i++) {
            ((EditText) verification.findViewById(R.id.split_textview).findViewById(digits[i])).setText(code.substring(i, i + 1));
        }
        verification.findViewById(R.id.verify).performClick();
        Intent main = AppHost.runUntilAppScreenStarted(verification, 10);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNotNull(server.userByEmail(email));
        assertEquals(email, ApplicationMonSherif.instance.userRepository.getCurrentUser().getEmail());
    }
}
