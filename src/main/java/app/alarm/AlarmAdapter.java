/*
 * Binds a list of AlarmSound entries to selectable rows: f inflates a row and builds its holder, a
 * reports the row count, and e fills one row with the alarm title, a click handler and a radio
 * state. The radio state comes from the JSON selection saved under SHARED_PREF_ALARM_SELECTED, so
 * a row shows as checked when its soundName matches the stored one. Row clicks go through the
 * shared Dispatcher, not through the radio button.
 */
package app.alarm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import app.bluetooth.Dispatcher;
import app.sound.AlarmSound;
import app.text.StringUtils;

import ce.j_2;

import com.google.gson.Gson;
import com.norlenor.sherif.R;

import java.util.ArrayList;

import m1.v0_2;
import m1.y_2;

public final class AlarmAdapter extends y_2 {
    /**
     * Read by position in e and sized in a; the constructor keeps the caller's list itself, so
     * changes made through that reference show on the next bind.
     */
    public ArrayList alarms;
    public final b4.d_2 preferences;
    public final Dispatcher listener;

    @Override
    public final int a() {
        return this.alarms.size();
    }

    @Override
    public final void e(v0_2 holder, int position) {
        AlarmViewHolder holderVh = (AlarmViewHolder) holder;
        AlarmSound alarm = (AlarmSound) this.alarms.get(position);

        RadioButton radioButton = holderVh.radioButton;
        j_2.f(alarm, "alarm");
        b4.d_2 prefs = this.preferences;
        j_2.f(prefs, "rxSharedPreferences");
        Dispatcher dispatcher = this.listener;
        j_2.f(dispatcher, "listener");

        try {
            TextView tv = holderVh.titleView;
            if (tv != null) {
                tv.setText(alarm.title);
            }
            // Kind 0 of DispatchingClickListener passes this row's alarm to every listener of the
            // view held by the dispatcher.
            holderVh.a.setOnClickListener(new DispatchingClickListener(dispatcher, 0, alarm));
            if (radioButton != null) {
                // The radio button only displays state; the whole row takes the click.
                radioButton.setClickable(false);
            }
            // The confirm path of AlarmSelectionClickListener writes this key; a missing or blank
            // value leaves the row unchecked.
            String selected = prefs.a.getString("SHARED_PREF_ALARM_SELECTED", "");
            if (selected == null) selected = "";
            if (StringUtils.isBlank(selected)) {
                if (radioButton != null) {
                    radioButton.setChecked(false);
                }
            } else {
                // A value that fails to parse throws into the catch below, and the radio keeps
                // whatever state the holder already had.
                AlarmSound selectedAlarm = (AlarmSound) new Gson().fromJson(selected, AlarmSound.class);
                if (radioButton != null) {
                    radioButton.setChecked(j_2.a(selectedAlarm.soundName, alarm.soundName));
                }
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    @Override
    public final v0_2 f(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        j_2.c(inflater);
        View view = inflater.inflate(R.layout.activity_alarm_selection_custom_cell, parent, false);
        AlarmViewHolder vh = new AlarmViewHolder(view);
        vh.radioButton = (RadioButton) view.findViewById(R.id.rb_custom_alarm);
        vh.titleView = (TextView) view.findViewById(R.id.tv_custom_alaram);
        return vh;
    }

    public AlarmAdapter(ArrayList alarms, b4.d_2 rxSharedPreferences, Dispatcher dispatcher) {
        super();
        this.alarms = alarms;
        this.preferences = rxSharedPreferences;
        this.listener = dispatcher;
        j_2.f(rxSharedPreferences, "rxSharedPreferences");
    }
}
