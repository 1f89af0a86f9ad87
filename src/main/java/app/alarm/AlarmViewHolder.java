/*
 * Row holder for AlarmAdapter that keeps the radio button and title that f finds once per row.
 */
package app.alarm;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import m1.v0_2;

public final class AlarmViewHolder extends v0_2 {
    public RadioButton radioButton;
    public TextView titleView;

    public AlarmViewHolder(View itemView) {
        super(itemView);
    }
}
