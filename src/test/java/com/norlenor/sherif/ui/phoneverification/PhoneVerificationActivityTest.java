package com.norlenor.sherif.ui.phoneverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;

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

/** Phone code: api/auth/verification_code sends it, check_verification_code refuses a wrong one and accepts the right one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class PhoneVerificationActivityTest {

    @BeforeClass
    public static void serverFirst() throws Exception {
        AppHostB.server();
    }

    private static void typeCode(PhoneVerificationActivity a, String code) {
        int[] digits = {R.id.first, R.id.second, R.id.third, R.id.fourth};
        for (int i = 0; i < digits.length; i++) {
            ((EditText) a.findViewById(R.id.split_textview).findViewById(digits[i])).setText(code.substring(i, i + 1));
        }
        a.findViewById(R.id.verify).performClick();
    }

    @Test
    public void aWrongCodeIsRefusedAndTheRightOneVerifiesTheNumber() throws Exception {
        AppHostB.prepareDevice();
        StubServerB server = AppHostB.server();
        String phone = "0611223344";
        server.addUser("ines@example.com", "secret1", "Ines", "Roux");
        server.setPhoneNumber("ines@example.com", phone);
        ApplicationMonSherif.instance.userRepository.signIn("ines@example.com", "secret1", false);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneVerificationActivity.class);
        PhoneVerificationActivity screen = Robolectric.buildActivity(PhoneVerificationActivity.class, intent).setup().get();
        TextView message = screen.findViewById(R.id.otp);
        assertTrue(AppHost.runUntil(() -> server.phoneCodeFor(phone) != null
                && message.getText().toString().equals(screen.getString(R.string.phone_confirmation_explanation)), 10));
        String code = server.phoneCodeFor(phone);

        typeCode(screen, code.equals("1111") ? "2222" : "1111");
        assertTrue(AppHost.runUntil(() -> message.getText().toString().equals(screen.getString(R.string.code_not_confirm)), 10));
        assertFalse(screen.isFinishing());

        typeCode(screen, code);
        assertTrue(AppHost.runUntil(screen::isFinishing, 10));
        assertEquals(2, server.received("phone_checks").size());
        assertTrue(server.received("phone_checks").get(1).get("valid").getAsBoolean());
    }
}
