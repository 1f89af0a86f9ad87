/*
 * Handles the two actions of the alarm selection screen, chosen by kind: 0 previews the current
 * selection, and any other value confirms it. Both paths walk every listener registered on the
 * AlarmSelectionView, treat each as an AlarmSelectionActivity, and read the current choice from
 * that activity's view model selectionData. Preview starts playback of the selected sound and
 * opens an AlarmPreviewDialog. Confirm stores the choice as JSON in shared preferences, calls v(2)
 * on the SHARED_PREF_LONG_CLICK_ID entry and returns to MainActivity. Failures inside one
 * listener's work go to io.sentry.config.a_2.y.
 */
package app.alarm;

import app.dispatch2.SwitchingDelegate;
import app.alarm2.AudioAlarmController;
import app.dialog.AlarmPreviewDialog;
import events.Event;
import app.feature.LongClickFeature;
import app.feature.LongClickFeatureCompanion;
import ui.base.BaseDialogView;
import app.notification.MessageManager;
import app.notification.MessageType;
import app.sound.AlarmSound;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import ce.j_2;

import com.google.gson.Gson;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;
import com.norlenor.sherif.ui.main.MainActivity;

import java.util.Iterator;

public final class AlarmSelectionClickListener implements View.OnClickListener {
    /**
     * 0 selects the preview path; every other value, including the 1 that AlarmSelectionView
     * passes, selects the confirm path.
     */
    public final int kind;
    public final AlarmSelectionView view;

    public AlarmSelectionClickListener(AlarmSelectionView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int k = this.kind;
        BaseDialogView owner = this.view;
        switch (k) {
            case 0: { // ll_feature_sound: toca o alarme selecionado e mostra o diálogo
                Iterator it = owner.getListeners().iterator();
                while (it.hasNext()) {
                    AlarmSelectionActivity activity = (AlarmSelectionActivity) ((AlarmSelectionViewMvc) it.next());
                    activity.getClass();
                    try {
                        AlarmSelectionViewModel vm = activity.alarmSelectionActivityViewModel;
                        // An unset field leads to j_2.n with its name and then throw null, a
                        // NullPointerException; either way the catch below takes it, and the loop
                        // moves on to the next listener.
                        if (vm == null) {
                            j_2.n("alarmSelectionActivityViewModel");
                            throw null;
                        }
                        Event evt = (Event) vm.selectionData.d();
                        // With no Event posted yet, selected is null and startAlarm receives null
                        // as the sound name.
                        AlarmSound selected = evt != null ? (AlarmSound) evt.content : null;
                        AudioAlarmController controller = activity.musicController;
                        if (controller == null) {
                            j_2.n("musicController");
                            throw null;
                        }
                        controller.startAlarm(selected != null ? selected.soundName : null);
                        SwitchingDelegate dm = activity.dialogManager;
                        if (dm == null) {
                            j_2.n("dialogManager");
                            throw null;
                        }
                        // The dialog gets the d_2(5, activity) object as its onDismiss and is
                        // shown with an empty tag.
                        androidx.activity.d_2 cb = new androidx.activity.d_2(5, activity);
                        AlarmPreviewDialog d = new AlarmPreviewDialog();
                        d.onDismiss = cb;
                        dm.showDialog(d, "");
                    } catch (Exception e) {
                        // If handing on the first exception throws, that second exception is
                        // handed on the same way.
                        try {
                            io.sentry.config.a_2.y(e);
                        } catch (Exception e2) {
                            io.sentry.config.a_2.y(e2);
                        }
                    }
                }
                break;
            }
            default: { // bt_feature_send click: salva seleção e volta pra main
                Iterator it = owner.getListeners().iterator();
                while (it.hasNext()) {
                    AlarmSelectionActivity activity = (AlarmSelectionActivity) ((AlarmSelectionViewMvc) it.next());
                    activity.getClass();
                    try {
                        AlarmSelectionViewModel vm = activity.alarmSelectionActivityViewModel;
                        if (vm == null) {
                            j_2.n("alarmSelectionActivityViewModel");
                            throw null;
                        }
                        Event evt = (Event) vm.selectionData.d();
                        Object selected = evt != null ? (AlarmSound) evt.content : null;
                        // With nothing selected the user only sees the selection_alarm message;
                        // nothing is saved and the screen stays open.
                        if (selected == null) {
                            String msg = activity.getString(R.string.selection_alarm);
                            j_2.e(msg, "getString(...)");
                            try {
                                MessageManager m = MessageManager.instance;
                                com.bumptech.glide.f_2.v().showMessage(msg, activity, MessageType.SUCCESS);
                            } catch (Exception e) {
                                io.sentry.config.a_2.y(e);
                            }
                        } else {
                            b4.d_2 prefs = activity.rxSharedPreferences;
                            if (prefs == null) {
                                j_2.n("rxSharedPreferences");
                                throw null;
                            }
                            SharedPreferences sp = prefs.a;
                            Gson gson = new Gson();
                            Resources res = activity.getResources();
                            AlarmSelectionViewModel vm2 = activity.alarmSelectionActivityViewModel;
                            if (vm2 == null) {
                                j_2.n("alarmSelectionActivityViewModel");
                                throw null;
                            }
                            // The selection is read again from the view model, once for the
                            // resource id and once for the name; all three reads see the same
                            // Event unless selectionData changes in between.
                            Event evt2 = (Event) vm2.selectionData.d();
                            AlarmSound selectedSound = evt2 != null ? (AlarmSound) evt2.content : null;
                            String rawName = selectedSound != null ? selectedSound.soundName : null;
                            // Example: soundName british gives getIdentifier("british", "raw",
                            // package), the id of the raw resource named british, or 0 if no such
                            // resource exists.
                            Integer rawId = res.getIdentifier(rawName, "raw", activity.getPackageName());
                            AlarmSelectionViewModel vm3 = activity.alarmSelectionActivityViewModel;
                            if (vm3 == null) {
                                j_2.n("alarmSelectionActivityViewModel");
                                throw null;
                            }
                            Event evt3 = (Event) vm3.selectionData.d();
                            AlarmSound selectedSound2 = evt3 != null ? (AlarmSound) evt3.content : null;
                            String name = selectedSound2 != null ? selectedSound2.soundName : null;
                            // The stored record holds the selected name, that id and a fixed
                            // title; AlarmAdapter later matches rows only against its soundName.
                            AlarmSound sound = new AlarmSound(name, rawId, "Alarme 1");
                            String json = gson.toJson(sound);
                            j_2.e(json, "toJson(...)");
                            SharedPreferences.Editor editor = sp.edit();
                            j_2.c(editor);
                            editor.putString("SHARED_PREF_ALARM_SELECTED", json);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background, so the next screen can already read the value.
                            editor.apply();
                            b4.d_2 prefs2 = activity.rxSharedPreferences;
                            if (prefs2 == null) {
                                j_2.n("rxSharedPreferences");
                                throw null;
                            }
                            af.f1_2 longClickPreference = prefs2.c("SHARED_PREF_LONG_CLICK_ID");
                            LongClickFeatureCompanion companion = LongClickFeature.Companion;
                            // Called after the alarm is stored, so both preference changes are
                            // made before the screen closes.
                            longClickPreference.v(2);
                            activity.finish();
                            Intent intent = new Intent(activity, MainActivity.class);
                            // FLAG_ACTIVITY_CLEAR_TOP e FLAG_ACTIVITY_NEW_TASK
                            intent.addFlags(67108864);
                            intent.addFlags(268435456);
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }
                }
                break;
            }
        }
    }
}
