/*
 * Binds one alarm option row as a radio-style choice for a button event. bind loads the stored
 * alarm of the given button event from the database and checks the row whose name equals that
 * alarm's kind. Row clicks go to the adapter's listener together with the clicked view. The
 * annotated view fields are filled by ButterKnife through AlarmViewHolder_ViewBinding when the
 * holder is built.
 */
package com.norlenor.monsherif.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.activities.feature.DetailAlarmActivity;
import com.norlenor.monsherif.adapters.AlarmAdapter;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.modals.app.Alarm;
import com.norlenor.monsherif.modals.database.DBAlarm;
import com.norlenor.monsherif.utils.ExceptionUtils;

public class AlarmViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rb_custom_alarm)
    public RadioButton mRbCustomRow;
    @BindView(R.id.tv_custom_alaram)
    public TextView mTvCustomAlarm;
    @BindView(R.id.ll_custom_alarm)
    public LinearLayout mTvFmLlCustomAlarm;
    private Context mContext;

    /**
     * ButterKnife.bind must succeed before bind runs, since bind reads the injected fields.
     */
    public AlarmViewHolder(Context context, View itemView) {
        super(itemView);
        try {
            ButterKnife.bind(this, itemView);
            this.mContext = context;
        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }

    public void bind(Alarm r, int position, CrudController crudController, String buttonEventId, AlarmAdapter.OnItemClickListener listener) {
        try {
            // The database is queried on every bind. If the lookup fails or the alarm is missing,
            // the exception goes to ExceptionUtils and the row gets neither its label nor its
            // click listener.
            DBAlarm alarm = ((DBAlarm) crudController.get("button_event_id", buttonEventId, crudController.getHelper().getAlarmDao(), DBAlarm.class));
            final Alarm r_ = r;
            if (r.getName().equals(alarm.getKind())) {
                mRbCustomRow.setChecked(true);
                // The checked row's view is stored in DetailAlarmActivity's companion as its last
                // view.
                DetailAlarmActivity.Companion.setMLastView(itemView);
            } else {
                mRbCustomRow.setChecked(false);
            }
            // The label shows the option's kind, while the match above compares its name.
            mTvCustomAlarm.setText(r.getKind());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        listener.onItemClick(r_, v);
                    } catch (Exception e) {
                        new ExceptionUtils(e);
                    }
                }
            });



            // A non-clickable radio button leaves taps to the row, so its checked state comes only
            // from bind.
            mRbCustomRow.setClickable(false);

        } catch (Exception e) {
            new ExceptionUtils(e);
        }

    }
}
