/*
 * Handles clicks on the debug map screen, with mode picking the action. Mode 0 closes the
 * activity. Mode 1 fits the map to all track and event points. Any other mode opens a dialog
 * asking whether to erase the GPS points and events of the current date. The fit is not done
 * inline: it is posted to the map view as a MapUpdateRunnable. The erase is left to the
 * DialogButtonListener on the dialog's positive button.
 */
package app.debug;

import android.view.View;

import app.callbacks.DialogButtonListener;
import app.bluetooth.scan.StringFormatter;
import app.dispatch.DialogBuilder;

import ce.Intrinsics;

import com.norlenor.sherif.R;
import com.norlenor.sherif.debugmap.DebugMapActivity;

import dj.GeoPoint;

import f.AlertParams;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class DebugButtonListener implements android.view.View.OnClickListener {
    public final int mode;
    public final DebugMapActivity activity;

    public DebugButtonListener(DebugMapActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(android.view.View view) {
        DebugMapActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.finish();
                return;
            case 1:
                List<DebugGpsPoint> gpsPoints = (List<DebugGpsPoint>)activity.getTrackPoints();
                List<DebugEvent> events = (List<DebugEvent>)activity.getEventPoints();
                // GPS points come first, then events, each turned into a GeoPoint from its
                // latitude and longitude; the list is sized for both up front.
                int expectedSize = gpsPoints.size() + events.size();
                ArrayList points = new ArrayList<>(expectedSize);
                for (DebugGpsPoint gpsPoint : gpsPoints) {
                    points.add(new GeoPoint(gpsPoint.lat, gpsPoint.lon));
                }
                for (DebugEvent event : events) {
                    points.add(new GeoPoint(event.lat, event.lon));
                }
                // With nothing to show, the map is left as it is, so MapUpdateRunnable receives
                // only a non-empty list from here.
                if (!points.isEmpty()) {
                    View mapView = activity.map;
                    if (mapView == null) {
                        // A null map throws the uninitialized-property exception, and throw null
                        // only marks this path as ending.
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    // Posting queues the camera move on the view's UI thread instead of running it
                    // inside the click handler.
                    mapView.post(new MapUpdateRunnable(points, activity, 1));
                }
                return;
            default:
                DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE;
                ZoneId zoneId = ZoneId.systemDefault();
                // The date uses the device's default time zone and ISO_LOCAL_DATE, so the message
                // shows it in yyyy-MM-dd form.
                LocalDate date = LocalDate.now(zoneId);
                String dateStr = date.format(formatter);
                Intrinsics.checkNotNullExpressionValue(dateStr, "format(...)");
                int theme = R.style.PremiumDialogTheme;
                DialogBuilder builder = new DialogBuilder(activity, theme);
                AlertParams params = (AlertParams) builder.params;
                params.d = "Effacer le debug";
                String message = StringFormatter.format("Effacer les points GPS et événements du ", dateStr, " ?");
                params.f = message;
                // Only the positive button gets a listener; the negative button is given null.
                builder.setPositiveButton("Effacer", new DialogButtonListener(1, activity));
                builder.setNegativeButton("Annuler", null);
                builder.show();
                return;
        }
    }
}
