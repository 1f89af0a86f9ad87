package com.norlenor.monsherif.activities.view;

import com.norlenor.monsherifv2.lib.services.BluetoothService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norlenor.monsherif.fragments.MediaFragment;
import com.norlenor.monsherif.fragments.ProfileFragment;
import com.norlenor.monsherif.fragments.SettingsFragment;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.lib.SharedPrefUtils;
import com.norlenor.monsherifv2.ui.fragment.AchatFragment;
import com.norlenor.monsherifv2.ui.fragment.MainFragment;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppHost;

/** The main screen: reached from the start by a stored user, each bar button's page, the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.server();
        User user = new User();
        user.id = 7;
        user.firstname = "ada";
        user.lastname = "lovelace";
        user.email = "ada@example.com";
        user.phoneNumber = "+33612345678";
        SharedPreferencesManager.getNSPController().putUser(user);
    }

    private static MainActivity open(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Fragment page(MainActivity main, int position) {
        ViewPager pager = main.findViewById(R.id.container);
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void storedUserStartsOnTheMainScreenWithItsHome() throws Exception {
        SharedPrefUtils.Companion.setHasSeenTutoriel();
        SharedPrefUtils.Companion.storeNewNameForLocation("1 rue de la Paix, Paris");

        MainActivity main = open(AppHost.runSplashscreen());

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertNotNull(main.getSupportActionBar());
        assertNotNull(toolbar.getMenu().findItem(R.id.action_home));
        assertEquals("ada lovelace", ((TextView) main.findViewById(R.id.identity_person)).getText().toString());
        assertEquals(main.getString(R.string.fragment_main_connecte_label),
                ((TextView) main.findViewById(R.id.status_connexion_bouton_title)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.localisationActuelleText)).getText().toString()
                .endsWith("1 rue de la Paix, Paris"));
        boolean buttonServiceStarted = false;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            buttonServiceStarted |= started.getComponent() != null
                    && BluetoothService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue("the main screen did not start the button service", buttonServiceStarted);
    }

    @Test
    public void eachBarButtonShowsItsPage() {
        MainActivity main = open(null);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ViewPager pager = main.findViewById(R.id.container);
        int[] buttons = {R.id.action_home, R.id.action_media, R.id.action_profile, R.id.action_buy};
        Class<?>[] pages = {MainFragment.class, MediaFragment.class, ProfileFragment.class, AchatFragment.class};
        for (int i = pages.length - 1; i >= 0; i--) {
            main.onOptionsItemSelected(toolbar.getMenu().findItem(buttons[i]));
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            assertSame(pages[i], shown.getClass());
            assertTrue(shown.isResumed());
            assertNotNull(shown.getView());
        }

        main.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_settings));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsFragment.class.getName(), next.getComponent().getClassName());
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void profileShowsTheStoredUserAndOpensSettings() {
        Fragment profile = page(open(null), 2);

        assertEquals("Lovelace", ((EditText) profile.getView().findViewById(R.id.et_profile_user_lastname)).getText().toString());
        assertEquals("Ada", ((EditText) profile.getView().findViewById(R.id.et_profile_user_firstname)).getText().toString());
        assertEquals("ada@example.com", ((EditText) profile.getView().findViewById(R.id.et_profile_user_email)).getText().toString());
        assertEquals("+33612345678", ((EditText) profile.getView().findViewById(R.id.et_profile_phone_number)).getText().toString());

        profile.getView().findViewById(R.id.button_settings).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingsFragment.class.getName(), next.getComponent().getClassName());
    }
}
