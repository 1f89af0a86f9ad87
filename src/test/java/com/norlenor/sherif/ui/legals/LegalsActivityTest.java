package com.norlenor.sherif.ui.legals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.AppHostB;

/** Legal information: the version shows, and permissions, terms, RGPD and legal notice open their pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class LegalsActivityTest {

    @Test
    public void versionAndEachPageOpens() throws Exception {
        AppHostB.prepareDevice();
        LegalsActivity legals = Robolectric.buildActivity(LegalsActivity.class,
                new Intent(ApplicationMonSherif.instance, LegalsActivity.class)).setup().get();
        assertTrue(((TextView) legals.findViewById(R.id.app_version_number)).getText().toString().startsWith("Version "));

        legals.findViewById(R.id.ll_permissions).performClick();
        Intent permissions = AppHostB.next(legals);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permissions.getAction());
        assertEquals(legals.getPackageName(), permissions.getData().getSchemeSpecificPart());

        int[] pages = {R.id.ll_cgu, R.id.ll_rgpd, R.id.ll_legal_terms};
        String[] paths = {"/cgu", "/rgpd", "/mentions-legales"};
        for (int i = 0; i < pages.length; i++) {
            legals.findViewById(pages[i]).performClick();
            Intent page = AppHostB.next(legals);
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(paths[i], page.getData().getPath());
        }

        legals.findViewById(R.id.closeSettingsIcon).performClick();
        assertTrue(legals.isFinishing());
    }
}
