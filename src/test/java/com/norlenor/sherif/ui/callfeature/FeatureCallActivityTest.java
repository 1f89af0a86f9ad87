package com.norlenor.sherif.ui.callfeature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.sherif.ApplicationMonSherif;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.contact.ContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import testsupport.AppHost;
import testsupport.AppHostB;

/** Double click setup: contacts picked from the phone's address book are kept to be called. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationMonSherif.class)
public class FeatureCallActivityTest {

    /** The phone's address book: Alice has one number, Bruno two (and an e-mail). */
    public static class PhoneContacts extends android.content.ContentProvider {
        static final List<Map<String, Object>> CONTACTS = List.of(
                Map.of("_id", 1L, "display_name", "Alice Martin"), Map.of("_id", 2L, "display_name", "Bruno Petit"));
        static final List<Map<String, Object>> PHONES = List.of(
                Map.of("_id", 11L, "raw_contact_id", 1L, "contact_id", 1L, "data1", "06 11 22 33 44", "data4", "+33611223344"),
                Map.of("_id", 21L, "raw_contact_id", 2L, "contact_id", 2L, "data1", "06 22 33 44 55", "data4", "+33622334455"),
                Map.of("_id", 22L, "raw_contact_id", 2L, "contact_id", 2L, "data1", "01 44 55 66 77", "data4", "+33144556677"));
        static final List<Map<String, Object>> EMAILS = List.of(
                Map.of("_id", 31L, "raw_contact_id", 2L, "contact_id", 2L, "data1", "bruno@example.com"));

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String path = uri.getPath();
            List<Map<String, Object>> rows = path.endsWith("phones") ? PHONES : path.endsWith("emails") ? EMAILS : CONTACTS;
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.getOrDefault(projection[i], projection[i].startsWith("is_") ? 0 : null);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactsPickedFromThePhoneAreKeptForTheCallFeature() throws Exception {
        AppHostB.prepareDevice();
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
        FeatureCallActivity call = Robolectric.buildActivity(FeatureCallActivity.class).setup().get();
        call.findViewById(R.id.ll_add_contact).performClick();
        AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null, 5);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), call.getString(R.string.create_contact_choice_with_sim));
        Intent pick = AppHost.runUntilAppScreenStarted(call, 5);
        assertEquals(ContactActivity.class.getName(), pick.getComponent().getClassName());

        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class, pick).setup().get();
        View screen = contacts.getWindow().getDecorView();
        AppHost.runUntil(() -> row(screen, "Bruno Petit") != null, 10);
        // The search field filters the list by name.
        android.widget.EditText search = contacts.findViewById(R.id.et_search_contact);
        search.setText("bru");
        AppHost.runUntil(() -> row(screen, "Alice Martin") == null, 5);
        assertTrue(row(screen, "Bruno Petit") != null);
        search.setText("");
        AppHost.runUntil(() -> row(screen, "Alice Martin") != null, 5);
        row(screen, "Alice Martin").findViewById(R.id.contactcheck).performClick();
        AppHost.runUntil(() -> false, 2);
        // Bruno has two numbers: the dialog asks which one to call.
        row(screen, "Bruno Petit").findViewById(R.id.contactcheck).performClick();
        AppHost.runUntil(() -> false, 2);
        RadioGroup numbers = contacts.getSupportFragmentManager().findFragmentByTag("DialogContactFragment")
                .getView().findViewById(R.id.rb_dialog_contact_detail);
        numbers.getChildAt(1).performClick();
        contacts.getSupportFragmentManager().findFragmentByTag("DialogContactFragment")
                .getView().findViewById(R.id.bt_dialog_validate).performClick();
        AppHost.runUntil(() -> false, 2);
        contacts.findViewById(R.id.bt_feature_validate).performClick();
        Intent back = AppHost.runUntilAppScreenStarted(contacts, 5);
        assertEquals(FeatureCallActivity.class.getName(), back.getComponent().getClassName());

        FeatureCallActivity reopened = Robolectric.buildActivity(FeatureCallActivity.class, back).setup().get();
        RecyclerView list = reopened.findViewById(R.id.rv_feature_contact);
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == 2, 10);
        View shown = reopened.getWindow().getDecorView();
        assertTrue(has(shown, "+33611223344"));
        assertTrue(has(shown, "01 44 55 66 77"));
    }

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static boolean has(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The list row showing the name. */
    private static View row(View root, String name) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            for (View up = view; up.getParent() instanceof View; up = (View) up.getParent()) {
                if (up.getId() == R.id.rl_contact) {
                    return up;
                }
            }
        }
        return null;
    }
}
