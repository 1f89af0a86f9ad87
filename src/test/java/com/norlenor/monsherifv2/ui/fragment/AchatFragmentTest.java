package com.norlenor.monsherifv2.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.ui.popup.PopupRechargerForfait;
import com.norlenor.monsherifv2.ui.popup.PopupRechargerForfaitSms;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppHost;

/** The purchases tab (tab 3 of the main screen): the stored user's credit and the recharge popups. */
@RunWith(RobolectricTestRunner.class)
public class AchatFragmentTest {

    @Before
    public void newStart() {
        AppHost.freshProcess();
    }

    @Test
    public void showsTheStoredUsersCreditAndOpensTheRechargePopups() throws Exception {
        User user = new User();
        user.id = 4;
        user.calls_credit = 7;
        user.sms_credit = 12;
        SharedPreferencesManager.getNSPController().putUser(user);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new AchatFragment()).commitNow();

        assertEquals("7", ((TextView) host.findViewById(R.id.nombreAppelsRestants)).getText().toString());
        assertEquals("12", ((TextView) host.findViewById(R.id.nombreSmsRestants)).getText().toString());
        host.findViewById(R.id.rechargerForfaitButtonElement).performClick();
        assertEquals(PopupRechargerForfait.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.rechargerForfaitSmsButtonElement).performClick();
        assertEquals(PopupRechargerForfaitSms.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
