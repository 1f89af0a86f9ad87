package com.norlenor.monsherif.activities.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.norlenor.monsherif.R;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import testsupport.AppHost;

/** The older account screens: sign-in from the auth menu, registration, password change. */
@RunWith(RobolectricTestRunner.class)
public class OldAccountTest {
    private static final String PASSWORD = "secret-pass";

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.server();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String newEmail() {
        return "old" + System.nanoTime() + "@example.com";
    }

    /** Runs the main looper (the app's network threads answer meanwhile) until done() holds. */
    private static boolean waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(seconds);
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    private static boolean userStored() {
        try {
            return SharedPreferencesManager.getNSPController().isExistUser();
        } catch (Exception e) {
            return false;
        }
    }

    private static Activity signIn(Intent intent, String email) throws Exception {
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, intent).setup().get();
        type(signIn, R.id.et_email, email);
        type(signIn, R.id.et_password, PASSWORD);
        signIn.findViewById(R.id.cpb_send).performClick();
        assertTrue(waitFor(OldAccountTest::userStored, 10));
        return signIn;
    }

    private static void tap(Activity activity, int id) {
        long now = SystemClock.uptimeMillis();
        activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The HTTP status of a sign-in with these credentials at the stub server. */
    private static int signInStatus(String email, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(
                "http://127.0.0.1:" + AppHost.server().port() + "/api/auth/sign_in").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("password", password);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return c.getResponseCode();
    }

    @Test
    public void signInFromTheAuthMenuKeepsTheUser() throws Exception {
        String email = newEmail();
        AppHost.server().addUser(email, PASSWORD, "Anna", "Martin");
        Activity menu = Robolectric.buildActivity(AuthMenuActivity.class).setup().get();
        menu.findViewById(R.id.bt_connexion).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());

        signIn(next, email);

        assertEquals(email, SharedPreferencesManager.getNSPController().getUser().email);
    }

    @Test
    public void registrationSendsTheBirthdayAndGenderFromThePickers() throws Exception {
        String email = newEmail();
        Activity form = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        type(form, R.id.et_lastname, "durand");
        type(form, R.id.et_firstname, "paul");
        type(form, R.id.et_email, email);
        type(form, R.id.et_password, PASSWORD);

        tap(form, R.id.et_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05/03/1990", ((EditText) form.findViewById(R.id.et_birthday)).getText().toString());

        tap(form, R.id.et_gender);
        DialogFragment gender = (DialogFragment) ((RegistrationActivity) form)
                .getSupportFragmentManager().findFragmentByTag("GENDER");
        gender.requireView().findViewById(R.id.ll_gender_female).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(form.getString(R.string.registration_form_sexe_femme), ((EditText) form.findViewById(R.id.et_gender)).getText().toString());

        form.findViewById(R.id.cpb_send).performClick();
        assertTrue(waitFor(OldAccountTest::userStored, 10));
        JsonObject user = AppHost.server().userByEmail(email);
        assertEquals("Durand", user.get("lastname").getAsString());
        assertEquals("1990-03-05", user.get("birthdate").getAsString());
        assertEquals("female", user.get("gender").getAsString());
    }

    @Test
    public void passwordIsChangedOnTheServer() throws Exception {
        String email = newEmail();
        AppHost.server().addUser(email, PASSWORD, "Anna", "Martin");
        signIn(new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class), email);

        Activity modify = Robolectric.buildActivity(ModifyPassword.class).setup().get();
        type(modify, R.id.et_modify_password, "another-pass");
        type(modify, R.id.et_modify_password_confirm, "another-pass");
        modify.findViewById(R.id.send_new_password).performClick();

        assertTrue(waitFor(modify::isFinishing, 10));
        assertEquals(200, signInStatus(email, "another-pass"));
        assertEquals(401, signInStatus(email, PASSWORD));
    }

    @Test
    public void aPasswordChangeThatTheServerRefusesKeepsTheScreenOpen() throws Exception {
        // no one signed in: the server knows no user 0 and answers 404
        Activity modify = Robolectric.buildActivity(ModifyPassword.class).setup().get();
        type(modify, R.id.et_modify_password, "another-pass");
        type(modify, R.id.et_modify_password_confirm, "another-pass");
        modify.findViewById(R.id.send_new_password).performClick();

        assertFalse(waitFor(modify::isFinishing, 5));
    }
}
