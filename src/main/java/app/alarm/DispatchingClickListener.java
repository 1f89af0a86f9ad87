/*
 * One click handler for three unrelated targets, chosen by kind: 0 passes a tapped alarm to the
 * selection screen's listeners, 1 runs a wrapped listener and then notifies its owner, and any
 * other kind opens navigation to a PlaceInfoWindow's point. target and argument change type with
 * kind, so each constructor call must pair them correctly.
 */
package app.alarm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.bluetooth.Dispatcher;
import app.map.PlaceInfoWindow;
import app.sound.AlarmSound;

import ce.j_2;

import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;

import java.util.Iterator;

import o6.l_2;

import org.osmdroid.views.MapView;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Cast by kind: Dispatcher for 0, l_2 for 1 and PlaceInfoWindow otherwise.
     */
    public final Object target;
    public final int kind;
    public final Object argument;

    public DispatchingClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: { // AlarmAdapter: clique no alarme
                Dispatcher dispatcher = (Dispatcher) this.target;
                AlarmSound alarm = (AlarmSound) this.argument;
                try {
                    dispatcher.getClass();
                    try {
                        // Dispatcher.target must be the AlarmSelectionView that built the
                        // dispatcher; every listener receives the same alarm.
                        Iterator it = ((AlarmSelectionView) dispatcher.target).getListeners().iterator();
                        while (it.hasNext()) {
                            ((AlarmSelectionActivity) ((AlarmSelectionViewMvc) it.next())).saveSelectedAlarm(alarm);
                        }
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                }
                return;
            }
            case 1: { // repassa o clique ao listener e depois chama a(1) no dono
                l_2 owner = (l_2) this.target;
                View.OnClickListener delegate = (View.OnClickListener) this.argument;
                owner.getClass();
                // If delegate.onClick throws, a(1) is not reached.
                delegate.onClick(view);
                owner.a(1);
                return;
            }
            default: { // abre a navegação do Google Maps até o ponto
                PlaceInfoWindow owner = (PlaceInfoWindow) this.target;
                MapView mapView = (MapView) this.argument;
                // Example: a point at latitude 48.85 and longitude 2.35 gives
                // google.navigation:q=48.85,2.35.
                Uri uri = Uri.parse("google.navigation:q=" + owner.point.getLatitude() + "," + owner.point.getLongitude());
                j_2.e(uri, "parse(...)");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.setPackage("com.google.android.apps.maps");
                // Without a map view or its context the intent is built but never started.
                if (mapView == null) return;
                Context context = mapView.getContext();
                if (context == null) return;
                context.startActivity(intent);
                return;
            }
        }
    }
}
