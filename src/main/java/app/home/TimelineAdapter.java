/*
 * Feeds a list of Event objects into timeline rows: a() gives the row count, f() inflates
 * item_timeline and wraps its views in a TimelineViewHolder, and e() binds the event at a
 * position. The events field starts unset, so a() or e() throws until a list is assigned.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dispatch2.MergedHolder;
import app.event.Event;
import com.norlenor.sherif.R;

import java.util.List;

import m1.v0_2;
import m1.y_2;

public final class TimelineAdapter extends y_2 {
    public List events;

    @Override
    public final int a() {
        return this.events.size();
    }

    @Override
    public final void e(v0_2 viewHolder, int i) {
        TimelineViewHolder timelineViewHolder = (TimelineViewHolder) viewHolder;
        try {
            // Any exception during binding, including an out-of-range position, is handed on
            // instead of thrown, and the row stays unbound.
            timelineViewHolder.bindEvent((Event) this.events.get(i));
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    @Override
    public final v0_2 f(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false);
        // i holds the ID of the view being looked up, so when a lookup returns null the message
        // names that view. The views are checked in order: description, status image, then title.
        int i = R.id.description_timeline;
        TextView textView = (TextView) vb.b_2.l(inflate, R.id.description_timeline);
        if (textView != null) {
            i = R.id.statusImageView;
            ImageView imageView = (ImageView) vb.b_2.l(inflate, R.id.statusImageView);
            if (imageView != null) {
                i = R.id.text_timeline_title;
                TextView textView2 = (TextView) vb.b_2.l(inflate, R.id.text_timeline_title);
                if (textView2 != null) {
                    return new TimelineViewHolder(new MergedHolder((LinearLayout) inflate, textView, imageView, textView2, 9));
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
