/*
 * Supplies record rows to the records list. f inflates the adapter_file layout into a
 * RecordViewHolder, and e binds the record at a position to it, including click handlers that
 * forward to the DispatchingHandler. The records field is public and gets replaced from outside,
 * as StateCollector does before calling c, so a and e read whichever list is current.
 */
package app.records;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlenor.sherif.R;

import java.util.ArrayList;
import java.util.List;

import app.account.AccountRepository;
import ce.j_2;
import io.sentry.config.a_2;
import m1.v0_2;
import m1.y_2;
import com.norlenor.sherif.record.domain.entities.Record;
import app.render.DispatchingHandler;

public final class RecordAdapter extends y_2 {
    public final Context context;
    public List records;
    public final AccountRepository userRepository;
    public final DispatchingHandler listener;

    public RecordAdapter(Context context, ArrayList records, AccountRepository userRepository, DispatchingHandler listener) {
        this.context = context;
        this.records = records;
        this.userRepository = userRepository;
        this.listener = listener;
    }

    @Override
    public final int a() {
        return records.size();
    }

    @Override
    public final void e(v0_2 holder, int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        Record record = (Record) records.get(position);
        DispatchingHandler listener = this.listener;

        j_2.f(record, "record");

        // A failure while reading the file or wiring listeners is caught per row and passed to
        // a_2.y. That row is left partly bound instead of the whole list failing.
        try {
            viewHolder.bindRecord(record);
            viewHolder.bindListeners(record, position, listener);
        } catch (Exception e) {
            a_2.y(e);
        }
    }

    @Override
    public final v0_2 f(ViewGroup parent) {
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the list attaches the row itself; parent only supplies
        // layout parameters here.
        View v = inflater.inflate(R.layout.adapter_file, parent, false);
        j_2.c(v);
        AccountRepository userRepository = this.userRepository;

        return new RecordViewHolder(context, v, userRepository);
    }
}
