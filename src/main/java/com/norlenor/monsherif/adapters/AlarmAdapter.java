/*
 * Backs a RecyclerView of Alarm rows, inflating one alarm layout per item. The constructor stores
 * the alarm list, a CrudController, a click id string and a listener. onBindViewHolder forwards
 * all of these, plus the row position, to AlarmViewHolder.bind, so the holder decides what a row
 * shows and what a click does. Each step sends its exceptions to ExceptionUtils. Creation failures
 * are also rethrown, while bind and count failures are swallowed.
 */
package com.norlenor.monsherif.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.controllers.database.CrudController;
import com.norlenor.monsherif.modals.app.Alarm;
import com.norlenor.monsherif.utils.ExceptionUtils;
import com.norlenor.monsherif.viewholders.AlarmViewHolder;

import java.util.ArrayList;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Alarm mAlarm, View mView);
    }

    private Context context;
    /**
     * The list is held by reference, so the row count follows later changes to the caller's list,
     * though RecyclerView only redraws after a notify call.
     */
    private ArrayList<Alarm> mAlarms;
    private OnItemClickListener mListener;
    private CrudController mCrudController;
    /**
     * The same value is given to every row's bind call; the adapter never reads it.
     */
    private String mClickId;

    public AlarmAdapter(Context context, ArrayList<Alarm> alarms,
                        CrudController mCrudController,
                        String mClickId,
                        OnItemClickListener item) {
        try{
            this.context = context;
            this.mAlarms = alarms;
            this.mListener = item;
            this.mCrudController = mCrudController;
            this.mClickId = mClickId;
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @NonNull
    @Override
    public AlarmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_alarm, parent, false);
            return new AlarmViewHolder(context, view);
        }catch (Exception e){
            new ExceptionUtils(e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(AlarmViewHolder holder, int i) {
        try{
            // Position i is passed through so the holder knows which row it is. An index past the
            // end of the list throws and is caught, which leaves that holder unbound.
            holder.bind(mAlarms.get(i), i, mCrudController, mClickId, mListener);
        }catch (Exception e){
            new ExceptionUtils(e);
        }
    }

    @Override
    public int getItemCount() {
        try{
            // A null list is caught here and counts as zero rows.
            return mAlarms.size();
        }catch (Exception e){
            new ExceptionUtils(e);
            return 0;
        }
    }
}
