/*
 * Builds the alarm selection screen from activity_alarm_selection: a vertical list backed by an
 * AlarmAdapter, a sound row that previews and a send button that confirms. The adapter and both
 * buttons are tied back to this view, whose listeners receive row selections, previews and
 * confirmations. An exception during setup goes to io.sentry.config.a_2.y and skips every wiring
 * step after it.
 */
package app.alarm;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bluetooth.Dispatcher;
import ui.base.BaseDialogView;

import ce.j_2;

import com.norlenor.sherif.R;

import java.util.ArrayList;

public final class AlarmSelectionView extends BaseDialogView {
    public final b4.d_2 preferences;

    public AlarmSelectionView(LayoutInflater inflater, com.norlenor.monsherifv2.lib.common.ImageLoader imageLoader, b4.d_2 preferences) {
        super();
        j_2.f(inflater, "inflater");
        j_2.f(imageLoader, "imageLoader");
        j_2.f(preferences, "rxSharedPreferences");
        this.preferences = preferences;

        try {
            this.rootView = inflater.inflate(R.layout.activity_alarm_selection, null, false);
            RecyclerView rv = (RecyclerView) findViewById(R.id.rv_detail_alaram);
            if (rv != null) {
                getContext();
                // Orientation 1 is vertical, and false keeps normal rather than reversed item
                // order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
                rv.setLayoutManager(layoutManager);
            }
            RecyclerView rvAlarm = (RecyclerView) findViewById(R.id.rv_detail_alaram);
            if (rvAlarm != null) {
                ArrayList alarms = new ArrayList();
                // The dispatcher holds this view, so row clicks handled by
                // DispatchingClickListener kind 0 can reach its listeners.
                Dispatcher dispatcher = new Dispatcher(22, this);
                // The adapter receives a new empty list here.
                AlarmAdapter adapter = new AlarmAdapter(alarms, preferences, dispatcher);
                rvAlarm.setAdapter(adapter);
            }
            LinearLayout llSound = (LinearLayout) findViewById(R.id.ll_feature_sound);
            if (llSound != null) {
                llSound.setOnClickListener(new AlarmSelectionClickListener(this, 0));
            }
            Button btSend = (Button) findViewById(R.id.bt_feature_send);
            if (btSend != null) {
                btSend.setOnClickListener(new AlarmSelectionClickListener(this, 1));
            }
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
