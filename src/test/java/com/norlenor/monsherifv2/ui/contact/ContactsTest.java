package com.norlenor.monsherifv2.ui.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.dao.Dao;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.helpers.Helper;
import com.norlenor.monsherif.modals.app.Feature;
import com.norlenor.monsherif.modals.database.DBContactVoiceCall;
import com.norlenor.monsherif.singletons.DBManager;
import com.norlenor.monsherif.singletons.SharedPreferencesManager;
import com.norlenor.monsherifv2.contact.entities.DBContact;
import com.norlenor.monsherifv2.lib.CrudHelper;
import com.norlenor.monsherifv2.ui.contact.dialog.DialogContact;
import com.norlenor.monsherifv2.ui.feature.call.FeatureCallActivity;
import com.norlenor.monsherifv2.ui.feature.sms.FeatureSmsActivity;
import com.norlenor.sherif.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import testsupport.AppHost;
import testsupport.PhoneContacts;

/** Choosing the contacts of the SMS and alert call features from the phone's address book. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private static final int SIMPLE_CLICK = 1, DOUBLE_CLICK = 2;
    private PhoneContacts phone;

    @Before
    public void newStart() throws Exception {
        AppHost.freshProcess();
        AppHost.grantDevice();
        SharedPreferencesManager.getNSPController().putSimpleClick(SIMPLE_CLICK);
        SharedPreferencesManager.getNSPController().putDoubleClick(DOUBLE_CLICK);
        phone = PhoneContacts.install()
                .addPhone(1, "Alice Martin", "+33611111111", Phone.TYPE_MOBILE)
                .addPhone(2, "Bruno Petit", "+33622222222", Phone.TYPE_MOBILE)
                .addPhone(3, "Chloe Roux", "+33633333333", Phone.TYPE_MOBILE)
                .addPhone(4, "David Blanc", "+33644444444", Phone.TYPE_MOBILE)
                .addPhone(5, "Emma Noir", "+33655555555", Phone.TYPE_MOBILE)
                .addPhone(6, "Farid Vert", "+33666666666", Phone.TYPE_MOBILE);
    }

    static void settle(int millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    private static ActivityController<ContactActivity> pickerScreen;

    /** Opens the feature's screen as the home rows do, then its contact picker. */
    private static Activity openPicker(int featureId) throws Exception {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Feature feature = CrudHelper.Companion.getFeatureFor(featureId, host);
        Helper.instanceDetailFeature(host, feature, feature.getTitle().toString(), 1, 0);
        Intent featureScreen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> kind = featureId == 1 ? FeatureSmsActivity.class : FeatureCallActivity.class;
        Activity screen = Robolectric.buildActivity(kind, featureScreen).setup().get();
        settle(300);
        screen.findViewById(R.id.bt_feature_validate).performClick();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContactActivity.class.getName(), picker.getComponent().getClassName());
        pickerScreen = Robolectric.buildActivity(ContactActivity.class, picker).setup();
        settle(500);
        return pickerScreen.get();
    }

    private static RecyclerView.ViewHolder row(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.rv_feature_contact);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && name.equals(((TextView) holder.itemView.findViewById(R.id.contactname)).getText().toString())) {
                return holder;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    private static void tick(Activity screen, String name) throws InterruptedException {
        row(screen, name).itemView.findViewById(R.id.contactcheck).performClick();
        settle(300);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<DBContact> stored(int buttonEvent) throws Exception {
        CrudController crud = DBManager.getInstance(RuntimeEnvironment.getApplication()).crudController();
        return (List<DBContact>) crud.getList("button_event_id", String.valueOf(buttonEvent), (Dao<Object, Integer>) (Dao<?, ?>) crud.getHelper().getContactDao());
    }

    @Test
    public void fiveContactsAreChosenForTheSmsTheSixthRefusedAndOneRemovedAgain() throws Exception {
        Activity picker = openPicker(1);
        for (String name : new String[]{"Alice Martin", "Bruno Petit", "Chloe Roux", "David Blanc", "Emma Noir", "Farid Vert"}) {
            tick(picker, name);
        }
        assertFalse(((CheckBox) row(picker, "Farid Vert").itemView.findViewById(R.id.contactcheck)).isChecked());
        picker.findViewById(R.id.bt_feature_validate).performClick();

        List<DBContact> chosen = stored(SIMPLE_CLICK);
        assertEquals(5, chosen.size());
        assertEquals("+33611111111", chosen.get(0).getNumber());

        Activity again = openPicker(1);
        assertTrue(((CheckBox) row(again, "Bruno Petit").itemView.findViewById(R.id.contactcheck)).isChecked());
        tick(again, "Bruno Petit");
        again.findViewById(R.id.bt_feature_validate).performClick();
        assertEquals(4, stored(SIMPLE_CLICK).size());
    }

    @Test
    public void anAlertCallContactWithTwoNumbersIsChosenInTheDialogWithItsSmsOption() throws Exception {
        phone.addPhone(7, "Gaelle Brun", "+33477777777", Phone.TYPE_HOME)
                .addPhone(7, "Gaelle Brun", "+33688888888", Phone.TYPE_MOBILE)
                .addEmail(7, "Gaelle Brun", "gaelle@example.com");
        Activity picker = openPicker(8);
        tick(picker, "Gaelle Brun");

        DialogContact dialog = (DialogContact) ((FragmentActivity) picker).getSupportFragmentManager()
                .findFragmentByTag("DIALOG_CONTACT");
        assertNotNull("no number dialog", dialog);
        android.view.View view = dialog.requireView();
        assertEquals("Gaelle Brun", ((TextView) view.findViewById(R.id.tv_dialog_contact_detail)).getText().toString());
        view.findViewById(R.id.cb_dialog_option_sms).performClick();
        view.findViewById(R.id.bt_dialog_validate).performClick();
        settle(300);
        picker.findViewById(R.id.bt_feature_validate).performClick();

        List<DBContact> chosen = stored(DOUBLE_CLICK);
        assertEquals(1, chosen.size());
        assertEquals("+33688888888", chosen.get(0).getNumber());
        CrudController crud = DBManager.getInstance(RuntimeEnvironment.getApplication()).crudController();
        DBContactVoiceCall options = (DBContactVoiceCall) crud.get("id", String.valueOf(chosen.get(0).getSetting_contact_id()),
                crud.getHelper().getContactVoiceCall(), DBContactVoiceCall.class);
        assertTrue(options.getSms_checked());
        assertFalse(options.getEmail_checked());
        assertEquals("gaelle@example.com", options.getEmail_kind());
    }

    @Test
    public void aContactWithTwoNumbersStillOpensTheNumberDialogOnceThePickerIsRecreated() throws Exception {
        phone.addPhone(7, "Gaelle Brun", "+33477777777", Phone.TYPE_HOME)
                .addPhone(7, "Gaelle Brun", "+33688888888", Phone.TYPE_MOBILE);
        openPicker(8);
        Activity picker = pickerScreen.recreate().get();
        settle(500);
        tick(picker, "Gaelle Brun");

        assertNotNull(((FragmentActivity) picker).getSupportFragmentManager().findFragmentByTag("DIALOG_CONTACT"));
    }
}
