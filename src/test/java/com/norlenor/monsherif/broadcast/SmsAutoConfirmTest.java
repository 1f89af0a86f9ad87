package com.norlenor.monsherif.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlenor.monsherif.activities.view.MainActivity;
import com.norlenor.monsherif.activities.view.SignInActivity;
import com.norlenor.monsherif.fragments.PhoneNumberAutoConfirmFragment;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import testsupport.AppHost;

/** The phone number is confirmed by the code of a received SMS (SmsReceiver -> PhoneNumberAutoConfirmFragment). */
@RunWith(RobolectricTestRunner.class)
public class SmsAutoConfirmTest {
    private static final String PHONE = "+33612345678";

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.server();
    }

    /** An SMS-DELIVER PDU (3GPP TS 23.040) from an international sender, GSM 7-bit text. */
    private static byte[] deliverPdu(String from, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);                      // no service centre address
        pdu.write(0x04);                      // SMS-DELIVER, no more messages
        String digits = from.replace("+", "");
        pdu.write(digits.length());
        pdu.write(0x91);                      // international number
        String padded = digits.length() % 2 == 0 ? digits : digits + "F";
        for (int i = 0; i < padded.length(); i += 2) {
            pdu.write(Character.digit(padded.charAt(i + 1), 16) << 4 | Character.digit(padded.charAt(i), 16));
        }
        pdu.write(0x00);                      // protocol identifier
        pdu.write(0x00);                      // GSM 7-bit default alphabet
        pdu.writeBytes(new byte[]{0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00}); // time stamp
        byte[] septets = text.getBytes(StandardCharsets.US_ASCII); // letters, digits, ':' and space are the same in GSM 7-bit
        byte[] packed = new byte[(septets.length * 7 + 7) / 8];
        for (int i = 0; i < septets.length; i++) {
            int bit = i * 7, c = septets[i] & 0x7f;
            packed[bit / 8] |= (byte) (c << (bit % 8));
            if (bit % 8 > 1) packed[bit / 8 + 1] |= (byte) (c >> (8 - bit % 8));
        }
        pdu.write(septets.length);
        pdu.writeBytes(packed);
        return pdu.toByteArray();
    }

    @Test
    public void codeOfTheReceivedSmsConfirmsThePhoneNumber() throws Exception {
        String email = "sms" + System.nanoTime() + "@example.com";
        AppHost.server().addUser(email, "secret-pass", "Anna", "Martin");
        Activity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.et_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.et_password)).setText("secret-pass");
        signIn.findViewById(R.id.cpb_send).performClick();
        AppHost.runUntilAppScreenStarted(signIn, 5);
        assertTrue(SharedPreferencesManager.getNSPController().isExistUser());

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PhoneNumberAutoConfirmFragment fragment = new PhoneNumberAutoConfirmFragment();
        Bundle args = new Bundle();
        args.putString("PHONE_NUMBER", PHONE);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.runUntilAppScreenStarted(host, 3);
        String code = AppHost.server().smsCodeFor(PHONE);
        assertNotNull("the server kept no code for the number", code);

        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        sms.putExtra("pdus", new Object[]{deliverPdu("+33700000000", "Code: " + code)});
        sms.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(sms, android.Manifest.permission.RECEIVE_SMS);

        Intent next = AppHost.runUntilAppScreenStarted(host, 10);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppHost.server().userByEmail(email).get("phone_confirmed").getAsBoolean());
    }
}
