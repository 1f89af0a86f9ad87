package com.norlenor.sherif.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppHost;
import testsupport.AppHostB;

/**
 * A free user turns fall detection on in the profile: the premium dialog opens; the purchase is refused by the
 * (unpaid) billing, so the switch stays off and the user stays without premium access.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class PremiumRefusedTest {

    @BeforeClass
    public static void serverBeforeTheApplication() throws Exception {
        AppHostB.server();
    }

    @Test
    public void refusedPurchaseKeepsFallDetectionOff() throws Exception {
        AppHostB.prepareDevice();
        AppHostB.server().addUser("lea@example.com", "secret1", "Lea", "Martin");
        ApplicationMonSherif application = ApplicationMonSherif.instance;
        application.userRepository.signIn("lea@example.com", "secret1", false);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(application, MainActivity.class)).setup().get();
        main.findViewById(R.id.fifthTab).performClick();
        assertTrue(AppHost.runUntil(() -> main.findViewById(R.id.rowFallDetection) != null, 10));
        main.findViewById(R.id.rowFallDetection).performClick();

        assertTrue(AppHost.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("PremiumDialog") != null, 10));
        SwitchCompat fallSwitch = main.findViewById(R.id.switchFallDetection);
        assertFalse(fallSwitch.isChecked());
        DialogFragment premium = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("PremiumDialog");
        premium.getDialog().findViewById(R.id.ctaBuy).performClick();

        assertTrue(AppHost.runUntil(() -> "Achat annulé ou impossible.".equals(ShadowToast.getTextOfLatestToast()), 10));
        assertFalse(app.util.AppUtils.hasPremiumAccess(main, application.userRepository));
        assertFalse(fallSwitch.isChecked());
        SharedPreferences prefs = main.getSharedPreferences(main.getPackageName() + "_preferences", 0);
        assertFalse(prefs.getBoolean("SHARED_PREF_FALL_DETECTION_ENABLED", false));
    }
}
