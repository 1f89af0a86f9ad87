/*
 * Click handler whose numeric action decides how its three untyped fields are read.
 * RecordViewHolder builds codes 0 to 2 for the row, its filename text and its store icon. Each of
 * those casts the fields to DispatchingHandler, Record and RecordViewHolder and calls
 * togglePlayback with the record and the holder's item view. Code 3 is built with the screen
 * binding, fragment and view model. It prepares a confirmation dialog for the sync switch and
 * hands ConfirmDialogListener instances to its buttons.
 */
package app.records;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.y_2;

import app.dispatch.r_2;
import app.binding.RecordsBinding;
import f.b_2;
import io.sentry.config.a_2;
import m1.v0_2;
import com.norlenor.sherif.record.domain.entities.Record;
import app.render.DispatchingHandler;

public final class RecordClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor always sets action 3, the sync-switch branch.
     */
    public RecordClickListener(RecordsBinding recordsBinding, AudioRecordsFragment audioRecordsFragment, RecordsViewModel recordsViewModel) {
        this.action = 3;
        this.first = recordsBinding;
        this.second = audioRecordsFragment;
        this.third = recordsViewModel;
    }

    /**
     * The handler may be null, in which case the row branches ignore the click.
     */
    public RecordClickListener(DispatchingHandler dispatchingHandler, Record record, RecordViewHolder recordViewHolder, int i, int i2) {
        this.action = i2;
        this.first = dispatchingHandler;
        this.second = record;
        this.third = recordViewHolder;
    }

    // Actions 0 to 2 forward a click on a record row; action 3 asks to confirm a sync toggle
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                DispatchingHandler dispatchingHandler = (DispatchingHandler) this.first;
                Record record = (Record) this.second;
                v0_2 holder = (RecordViewHolder) this.third;
                // A null handler makes the click a no-op, and any exception from togglePlayback is
                // caught and passed to a_2.y.
                if (dispatchingHandler != null) {
                    try {
                        dispatchingHandler.togglePlayback(record, holder.a);
                    } catch (Exception e) {
                        a_2.y(e);
                    }
                }
                return;
            }
            case 1: {
                DispatchingHandler dispatchingHandler2 = (DispatchingHandler) this.first;
                Record record2 = (Record) this.second;
                v0_2 holder2 = (RecordViewHolder) this.third;
                if (dispatchingHandler2 != null) {
                    try {
                        dispatchingHandler2.togglePlayback(record2, holder2.a);
                    } catch (Exception e2) {
                        a_2.y(e2);
                    }
                }
                return;
            }
            case 2: {
                DispatchingHandler dispatchingHandler3 = (DispatchingHandler) this.first;
                Record record3 = (Record) this.second;
                v0_2 holder3 = (RecordViewHolder) this.third;
                if (dispatchingHandler3 != null) {
                    try {
                        dispatchingHandler3.togglePlayback(record3, holder3.a);
                    } catch (Exception e3) {
                        a_2.y(e3);
                    }
                }
                return;
            }
            default: {
                RecordsBinding recordsBinding = (RecordsBinding) this.first;
                y_2 fragment = (AudioRecordsFragment) this.second;
                RecordsViewModel recordsViewModel = (RecordsViewModel) this.third;
                // The current switch state decides the wording and both button values. Example:
                // checked true gives the enabling title and message, Confirm passes true to the
                // view model and Cancel sets the switch to false. Checked false gives the
                // disabling pair, Confirm passes false and Cancel restores true.
                boolean checked = recordsBinding.syncSwitch.isChecked();
                boolean z = !checked;
                String title = checked ? "Activer la synchronisation ?" : "D\u00e9sactiver la synchronisation ?";
                String message = checked
                        ? "Vos enregistrements seront sauvegard\u00e9s automatiquement."
                        : "Les enregistrements ne seront plus sauvegard\u00e9s automatiquement.";
                Context context = fragment.P();
                r_2 dialogBuilder = new r_2(context);
                // Title and message are written directly into the builder's parameter object m,
                // fields d and f, before the buttons are added and k is called.
                b_2 params = (b_2) dialogBuilder.m;
                params.d = title;
                params.f = message;
                dialogBuilder.j("Confirmer", new ConfirmDialogListener(0, recordsViewModel, checked));
                dialogBuilder.i("Annuler", new ConfirmDialogListener(1, recordsBinding, z));
                dialogBuilder.k();
                return;
            }
        }
    }
}
