/*
 * Dialog button handler for the sync confirmation, whose target and value are set by its creator.
 * For action 0 the target is a RecordsViewModel and the value is the sync state to apply.
 * Otherwise the target is a RecordsBinding and the value is the switch state to restore. Both
 * branches dismiss the dialog first.
 */
package app.records;

import android.content.DialogInterface;

import androidx.lifecycle.r0_2;

import ah.g0_2;
import ah.w_2;
import ah.y_2;
import app.binding.RecordsBinding;
import sync.SyncToggleCoroutine;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final boolean value;

    public ConfirmDialogListener(int i, Object obj, boolean z) {
        this.action = i;
        this.target = obj;
        this.value = z;
    }

    // Action 0 confirms the sync change in the view model, any other action restores the switch
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        boolean z = this.value;
        Object obj = this.target;
        switch (i2) {
            case 0:
                RecordsViewModel recordsViewModel = (RecordsViewModel) obj;
                dialogInterface.dismiss();
                recordsViewModel.getClass();
                w_2 scope = r0_2.c(recordsViewModel);
                ih.e_2 dispatcher = g0_2.a;
                // The view model and the chosen value go into a SyncToggleCoroutine, which is
                // passed to y_2.q together with the scope taken from the view model.
                y_2.q(scope, ih.d_2.m, null, new SyncToggleCoroutine(recordsViewModel, z, null), 2);
                return;
            default:
                RecordsBinding recordsBinding = (RecordsBinding) obj;
                dialogInterface.dismiss();
                recordsBinding.syncSwitch.setChecked(z);
                return;
        }
    }
}
