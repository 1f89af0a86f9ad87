package com.norlenor.sherif.ui.calvitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.contactcreation.ContactCreationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import testsupport.AppHost;
import testsupport.AppHostB;

/** Simple click setup: a contact typed in the creation form is kept for the SMS feature. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class FeatureSmsActivityTest {

    @Test
    public void aContactCreatedByHandIsKeptAndShownAgain() throws Exception {
        AppHostB.prepareDevice();
        FeatureSmsActivity sms = Robolectric.buildActivity(FeatureSmsActivity.class).setup().get();
        sms.findViewById(R.id.ll_add_contact).performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null, 5);
        ArrayList<View> rows = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows,
                sms.getString(R.string.create_contact_choice_without_sim), View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        AppHost.runUntil(() -> false, 1);
        Intent form = AppHostB.next(sms);
        assertEquals(ContactCreationActivity.class.getName(), form.getComponent().getClassName());

        ContactCreationActivity creation = Robolectric.buildActivity(ContactCreationActivity.class, form).setup().get();
        // The form refuses a contact without a name.
        ((com.github.ialokim.phonefield.PhoneInputLayout) creation.findViewById(R.id.phone_input_layout)).setPhoneNumber("0612345678");
        creation.findViewById(R.id.btn_create_contact).performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5);
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(!creation.isFinishing());

        ((EditText) creation.findViewById(R.id.create_contact_et_firstname)).setText("Paul");
        ((EditText) creation.findViewById(R.id.create_contact_et_lastname)).setText("Durand");
        creation.findViewById(R.id.btn_create_contact).performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != refused, 10);
        assertEquals(creation.getString(R.string.create_contact_saved), ((android.widget.TextView) ShadowDialog.getLatestDialog()
                .findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.runUntil(creation::isFinishing, 5);
        assertTrue(creation.isFinishing());

        FeatureSmsActivity reopened = Robolectric.buildActivity(FeatureSmsActivity.class).setup().get();
        RecyclerView list = reopened.findViewById(R.id.rv_feature_contact);
        AppHost.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10);
        assertEquals(1, list.getAdapter().getItemCount());
        ArrayList<View> found = new ArrayList<>();
        reopened.getWindow().getDecorView().findViewsWithText(found, "Paul Durand", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void theMessageTypedIsKeptForTheSmsFeature() throws Exception {
        AppHostB.prepareDevice();
        FeatureSmsActivity sms = Robolectric.buildActivity(FeatureSmsActivity.class).setup().get();
        AppHost.runUntil(() -> false, 1);
        ((EditText) sms.findViewById(R.id.et_feature_message)).setText("Besoin d'aide, appelle-moi");

        FeatureSmsActivity reopened = Robolectric.buildActivity(FeatureSmsActivity.class).setup().get();
        EditText message = reopened.findViewById(R.id.et_feature_message);
        AppHost.runUntil(() -> message.getText().toString().startsWith("Besoin"), 5);
        assertEquals("Besoin d'aide, appelle-moi", message.getText().toString());
    }
}
