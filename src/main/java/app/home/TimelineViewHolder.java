/*
 * Binds one Event to a timeline row held in a MergedHolder: an icon chosen by the event type's
 * ordinal, the formatted date and the description. Errors are caught and handed to
 * io.sentry.config.a_2.y, so a bad event leaves the row unchanged or only partly filled instead of
 * crashing.
 */
package app.home;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dispatch2.MergedHolder;
import app.event.Event;
import app.notification.MessageType;
import com.norlenor.sherif.R;
import m1.v0_2;

public final class TimelineViewHolder extends v0_2 {
    public final MergedHolder binding;

    public TimelineViewHolder(MergedHolder itemBinding) {
        super((LinearLayout) itemBinding.first);
        this.binding = itemBinding;
    }

    public final void bindEvent(Event event) {
        Integer imageResource;
        ce.j_2.f(event, "event");
        try {
            MessageType eventType = event.getEventType();
            int ordinal = eventType.ordinal();
            // Ordinals 0 to 4 each pick an icon, with 3 and 4 sharing timeline_icon2. A larger
            // ordinal throws ah.q_2, which the catch below takes, so no text is set either.
            if (ordinal == 0) {
                imageResource = Integer.valueOf((int) R.drawable.timeline_icon5);
            } else if (ordinal == 1) {
                imageResource = Integer.valueOf((int) R.drawable.timeline_icon3);
            } else if (ordinal == 2) {
                imageResource = Integer.valueOf((int) R.drawable.timeline_icon4);
            } else if (ordinal == 3) {
                imageResource = Integer.valueOf((int) R.drawable.timeline_icon2);
            } else if (ordinal == 4) {
                imageResource = Integer.valueOf((int) R.drawable.timeline_icon2);
            } else {
                throw new ah.q_2(9);
            }
            com.bumptech.glide.b_2.d(this.a.getContext()).m(imageResource).C((ImageView) this.binding.third);
            ((TextView) this.binding.fourth).setText(event.getFormattedDate());
            ((TextView) this.binding.second).setText(event.getDescription());
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
