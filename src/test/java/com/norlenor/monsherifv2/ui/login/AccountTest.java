package com.norlenor.monsherifv2.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.dd.CircularProgressButton;
import com.norlenor.monsherif.activities.view.ForgotPasswordActivity;
import com.norlenor.monsherif.activities.view.MainActivity;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberActivity;
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationActivity;
import com.norlenor.monsherifv2.ui.register.RegisterActivity;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;

/** Log in, register, forgotten password and the phone number check, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String PASSWORD = "secret-pass";

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.server();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Activity logIn(String email, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.mailFieldForLogin, email);
        type(login, R.id.passwordFieldForLogin, password);
        login.findViewById(R.id.buttonLogin).performClick();
        return login;
    }

    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView
                && text.equals(((android.widget.TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String newEmail() {
        return "user" + System.nanoTime() + "@example.com";
    }

    @Test
    public void registeredUserLogsInAndGoesOnToThePhoneNumber() throws Exception {
        String email = newEmail();
        AppHost.server().addUser(email, PASSWORD, "Anna", "Martin");

        Activity login = logIn(email, PASSWORD);

        Intent next = AppHost.runUntilAppScreenStarted(login, 10);
        assertEquals(PhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(email, SharedPreferencesManager.getNSPController().getUser().email);
        assertTrue(SharedPreferencesManager.getNSPController().isExistUser());
    }

    @Test
    public void wrongPasswordIsRefusedAndSaid() throws Exception {
        String email = newEmail();
        AppHost.server().addUser(email, PASSWORD, "Anna", "Martin");

        Activity login = logIn(email, "not-the-password");

        CircularProgressButton button = login.findViewById(R.id.buttonLogin);
        assertTrue(AppHost.runUntil(() -> login.getString(R.string.mail_or_password_wrong)
                .equals(button.getErrorText()), 15));
        assertNull(AppHost.runUntilAppScreenStarted(login, 1));
    }

    @Test
    public void newUserRegistersAndGoesOnToThePhoneNumber() throws Exception {
        String email = newEmail();
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.firstNameFieldForRegister, "Paul");
        type(register, R.id.lastNameFieldForRegister, "Durand");
        type(register, R.id.mailFieldForRegister, email);
        type(register, R.id.passwordFieldForRegister, PASSWORD);
        register.findViewById(R.id.buttonRegister).performClick();

        Intent next = AppHost.runUntilAppScreenStarted(register, 10);
        assertEquals(PhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Durand", AppHost.server().userByEmail(email).get("lastname").getAsString());
    }

    @Test
    public void forgottenPasswordIsAskedOfTheServer() throws Exception {
        String email = newEmail();
        AppHost.server().addUser(email, PASSWORD, "Anna", "Martin");
        Activity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, com.norlenor.monsherif.R.id.et_email, email);
        forgot.findViewById(com.norlenor.monsherif.R.id.cpb_send).performClick();

        assertTrue(AppHost.runUntil(() -> AppHost.serverNow().forgottenPasswordRequests().stream()
                .anyMatch(request -> email.equals(request.get("email").getAsString())), 15));
    }

    @Test
    public void phoneNumberIsConfirmedWithTheSmsCodeAndAWrongCodeIsRefused() throws Exception {
        String email = newEmail();
        AppHost.server().addUser(email, PASSWORD, "Anna", "Martin");
        AppHost.runUntilAppScreenStarted(logIn(email, PASSWORD), 10);
        TelephonyManager telephony = (TelephonyManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setSimCountryIso("fr");

        Activity phone = Robolectric.buildActivity(PhoneNumberActivity.class).setup().get();
        AppHost.runUntilAppScreenStarted(phone, 1);
        type(phone, R.id.et_phone_number, "0612345678");
        phone.findViewById(R.id.tv_validate).performClick();
        Intent confirmation = AppHost.runUntilAppScreenStarted(phone, 10);
        assertEquals(PhoneNumberConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        String code = AppHost.server().smsCodeFor("+33612345678");
        assertNotNull("the server kept no code for the number", code);

        Activity confirm = Robolectric.buildActivity(PhoneNumberConfirmationActivity.class, confirmation).setup().get();
        type(confirm, R.id.et_code_sms, "0000".equals(code) ? "1111" : "0000");
        confirm.findViewById(R.id.tv_validate).performClick();
        assertTrue(AppHost.runUntil(() -> shows(confirm.getWindow().getDecorView(),
                confirm.getString(R.string.code_not_confirm)), 15));
        assertNull(AppHost.runUntilAppScreenStarted(confirm, 1));

        type(confirm, R.id.et_code_sms, code);
        confirm.findViewById(R.id.tv_validate).performClick();
        Intent next = AppHost.runUntilAppScreenStarted(confirm, 10);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
