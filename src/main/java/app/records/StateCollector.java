/*
 * Collector that updates the records screen from incoming values, with the action code choosing
 * the branch. Action 0 takes a list, shows either the empty view or the records container, stops
 * playback and hands the list to the RecordAdapter. Other actions take a Boolean and lock or
 * unlock the sync controls. Both branches skip the work when the fragment's binding is null and
 * return t_2.a.
 */
package app.records;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.RecordsBinding;
import io.sentry.config.a_2;
import m1.y_2;
import nd.t_2;

public final class StateCollector implements dh.h {
    public final int action;
    public final AudioRecordsFragment screen;

    public StateCollector(AudioRecordsFragment audioRecordsFragment, int i) {
        this.action = i;
        this.screen = audioRecordsFragment;
    }

    // Action 0 receives the record list, any other action receives the sync-in-progress flag
    @Override
    public final Object k(Object obj, rd.c_2 continuation) {
        switch (this.action) {
            case 0:
                List records = (List) obj;
                AudioRecordsFragment audioRecordsFragment = this.screen;
                audioRecordsFragment.getClass();
                try {
                    RecordsBinding recordsBinding = audioRecordsFragment.binding;
                    // A null binding means there are no views to update, so the value is dropped.
                    if (recordsBinding != null) {
                        boolean empty = records.isEmpty();
                        recordsBinding.emptyView.setVisibility(empty ? 0 : 8);
                        recordsBinding.recordsContainer.setVisibility(empty ? 8 : 0);
                        // Playback stops on every new list, even an unchanged one, before the
                        // adapter switches to it.
                        audioRecordsFragment.stopPlayback();
                        RecordsBinding recordsBinding2 = audioRecordsFragment.binding;
                        RecyclerView recyclerView;
                        y_2 adapter = (recordsBinding2 == null || (recyclerView = recordsBinding2.recordsList) == null) ? null : (y_2) recyclerView.getAdapter();
                        RecordAdapter recordAdapter = (RecordAdapter) adapter;
                        if (recordAdapter != null) {
                            // The adapter keeps this list object itself, not a copy, and c is
                            // called after the swap.
                            recordAdapter.records = records;
                            recordAdapter.c();
                        }
                    }
                } catch (Exception e) {
                    a_2.y(e);
                }
                return t_2.a;
            default:
                // Unboxing means a null value would throw here. True shows the indicator, disables
                // the switch and layout and dims the layout to 0.6. False hides the indicator,
                // re-enables both and restores full opacity.
                boolean busy = (Boolean) obj;
                RecordsBinding recordsBinding3 = this.screen.binding;
                if (recordsBinding3 != null) {
                    View view = recordsBinding3.syncLayout;
                    recordsBinding3.loadingIndicator.setVisibility(busy ? 0 : 8);
                    View syncSwitch = recordsBinding3.syncSwitch;
                    syncSwitch.setEnabled(!busy);
                    view.setEnabled(!busy);
                    view.setAlpha(busy ? 0.6f : 1.0f);
                }
                return t_2.a;
        }
    }
}
