// Part B own class (lost in the shrunk build), written from its one use: RecordViewHolder.bindListeners
// sets it on a record row's options button (adapter_file's bt_options) with the row's position, record,
// the records screen's DispatchingHandler and the holder, as RecordClickListener is set on the other views.
// What the options did is not in the shrunk code (no menu resource, no handler member for it, no string):
// the click is taken and does nothing, so that the row's other listeners are unchanged.
package app.records;

import android.view.View;

import com.norlenor.sherif.record.domain.entities.Record;

import app.render.DispatchingHandler;

public final class AudioRecordOptionsClickListener implements View.OnClickListener {
    public final int position;
    public final Record record;
    public final DispatchingHandler handler;
    public final RecordViewHolder holder;

    public AudioRecordOptionsClickListener(int position, Record record, DispatchingHandler handler, RecordViewHolder holder) {
        this.position = position;
        this.record = record;
        this.handler = handler;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // No action known for the options button (see the note above).
    }
}
