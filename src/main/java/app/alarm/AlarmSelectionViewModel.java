/*
 * Holds the alarm selection state: loadAlarms builds a fixed list of four bundled sounds and
 * publishes it through alarmsData, while selectionData holds the current choice that
 * AlarmSelectionClickListener reads with d(). The preferences object is kept from construction,
 * and b() clears the SignatureFetcher created with 20.
 */
package app.alarm;

import android.content.res.Resources;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.x0_2;

import events.Event;
import signature.SignatureFetcher;
import app.sound.AlarmSound;

import ce.j_2;

import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;

import java.util.ArrayList;

public final class AlarmSelectionViewModel extends x0_2 {
    public final b4.d_2 preferences;
    public final SignatureFetcher repository;
    public final e0_2 alarmsData;
    public final e0_2 selectionData;

    @Override
    public final void b() {
        try {
            // An exception from clear goes to io.sentry.config.a_2.y; if that call throws, its
            // exception is handed on the same way.
            this.repository.clear();
        } catch (Exception e) {
            try {
                io.sentry.config.a_2.y(e);
            } catch (Exception e2) {
                io.sentry.config.a_2.y(e2);
            }
        }
    }

    public final void loadAlarms(AlarmSelectionActivity activity) {
        try {
            ArrayList alarms = new ArrayList();

            // Each entry starts empty and populate fills it with the raw resource id, the resource
            // name and a numbered title. For example, the first entry gets the id found for
            // alarm_sound, or 0 if none exists, and the dialog_feature_alarm text followed by "
            // 1".
            AlarmSound alarm1 = new AlarmSound(null, null, null);
            Resources res = activity.getResources();
            String pkg = activity.getPackageName();
            int rawId1 = res.getIdentifier("alarm_sound", "raw", pkg);
            AlarmSound.populate(alarm1, rawId1, "alarm_sound", activity.getString(R.string.dialog_feature_alarm) + " 1");
            alarms.add(alarm1);

            AlarmSound alarm2 = new AlarmSound(null, null, null);
            int rawId2 = activity.getResources().getIdentifier("british", "raw", activity.getPackageName());
            AlarmSound.populate(alarm2, rawId2, "british", activity.getString(R.string.dialog_feature_alarm) + " 2");
            alarms.add(alarm2);

            AlarmSound alarm3 = new AlarmSound(null, null, null);
            int rawId3 = activity.getResources().getIdentifier("police_siren_01", "raw", activity.getPackageName());
            AlarmSound.populate(alarm3, rawId3, "police_siren_01", activity.getString(R.string.dialog_feature_alarm) + " 3");
            alarms.add(alarm3);

            AlarmSound alarm4 = new AlarmSound(null, null, null);
            int rawId4 = activity.getResources().getIdentifier("sirene_police_fr", "raw", activity.getPackageName());
            AlarmSound.populate(alarm4, rawId4, "sirene_police_fr", activity.getString(R.string.dialog_feature_alarm) + " 4");
            alarms.add(alarm4);

            // Posted only after all four entries are built; an exception at any step means nothing
            // is posted.
            this.alarmsData.g(new Event(alarms));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    public AlarmSelectionViewModel(b4.d_2 preferences) {
        super();
        j_2.f(preferences, "rxSharedPreferences");
        this.preferences = preferences;
        this.repository = new SignatureFetcher(20);
        this.alarmsData = new e0_2();
        this.selectionData = new e0_2();
    }
}
