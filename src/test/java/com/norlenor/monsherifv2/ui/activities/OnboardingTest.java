package com.norlenor.monsherifv2.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.norlenor.monsherif.activities.view.MainActivity;
import com.norlenor.monsherif.modals.app.User;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.lib.SharedPrefUtils;
import com.norlenor.monsherifv2.ui.login.LoginActivity;
import com.norlenor.monsherifv2.ui.popup.PopupBienvenue;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppHost;

/** Welcome, its privacy popup and page, the tutorial, and the welcome popup's routes. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void storeUser() throws Exception {
        User user = new User();
        user.id = 3;
        SharedPreferencesManager.getNSPController().putUser(user);
    }

    @Before
    public void newStart() {
        AppHost.freshProcess();
    }

    @Test
    public void welcomePrivacyPopupOpensItsPageInTheWebView() {
        Robolectric.buildActivity(Welcome.class).setup();
        com.gc.materialdesign.widgets.Dialog popup =
                (com.gc.materialdesign.widgets.Dialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.popup_rgpd_button_consulter),
                popup.getButtonAccept().getText().toString());

        popup.getButtonAccept().performClick();

        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = findWebView(web.findViewById(android.R.id.content));
        assertEquals(page.getStringExtra(WebViewActivity.Companion.getURL_DATA()),
                shadowOf(view).getLastLoadedUrl());
    }

    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void welcomeStoresTheTutorialAsSeenSoTheNextStartSkipsIt() throws Exception {
        Robolectric.buildActivity(Welcome.class).setup().get()
                .findViewById(R.id.buttonTutoriel).performClick();
        assertEquals(Tutoriel.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(SharedPrefUtils.Companion.hasSeenTutoriel());

        Intent next = AppHost.runSplashscreen();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tutorialShowsItsSevenPagesThenGoesToLogin() {
        Tutoriel tutorial = Robolectric.buildActivity(Tutoriel.class).setup().get();
        Button next = tutorial.findViewById(R.id.buttonNextTutoriel);
        TextView description = tutorial.findViewById(R.id.descriptionTutoriel);
        assertEquals(tutorial.getString(R.string.tutoriel_step_one_description), description.getText().toString());

        for (int page = 1; page <= 6; page++) {
            next.performClick();
        }
        assertEquals(tutorial.getString(R.string.tutorial_button_end), next.getText().toString());
        next.performClick();

        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void tutorialAgainOpensTheTutorial() {
        SeeAgainWelcome screen = Robolectric.buildActivity(SeeAgainWelcome.class).setup().get();
        screen.findViewById(R.id.buttonTutoriel).performClick();
        assertEquals(Tutoriel.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void welcomePopupGoesToLoginWithoutAUserAndToTheMainScreenWithOne() throws Exception {
        PopupBienvenue popup = Robolectric.buildActivity(PopupBienvenue.class).setup().get();
        popup.findViewById(com.norlenor.monsherif.R.id.closePopupNoForfait).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        storeUser();
        popup.findViewById(com.norlenor.monsherif.R.id.closePopupNoForfait).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
