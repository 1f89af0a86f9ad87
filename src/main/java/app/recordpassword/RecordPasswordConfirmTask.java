/*
 * Callbacks for the dialogs of the records-code confirmation screen, chosen by kind. Kind 0 only
 * closes the open dialog. Any other kind closes it and starts BackgroundTaskCoroutine kind 0 on
 * the screen's view model, which stops the bluetooth service, blanks the records code, clears the
 * session and emits RESET_DONE.
 */
package app.recordpassword;

import androidx.lifecycle.r0_2;

import callback.Callback;

import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityConfirm;

import io.sentry.config.a_2;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class RecordPasswordConfirmTask implements Callback {
    public final int kind;
    public final RecordPasswordActivityConfirm activity;

    public RecordPasswordConfirmTask(RecordPasswordActivityConfirm recordPasswordActivityConfirm, int i) {
        this.kind = i;
        this.activity = recordPasswordActivityConfirm;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                WeakReference weakReference = RecordPasswordActivityConfirm.activityRef;
                activity.getMDialogsManager().dismissDialog();
                return unit;
            default:
                WeakReference weakReference2 = RecordPasswordActivityConfirm.activityRef;
                activity.getMDialogsManager().dismissDialog();
                // The view model must be initialized by now. Otherwise the uninitialized-property
                // exception is thrown outside the try below and is not caught.
                RecordPasswordViewModel bluetoothHelper = activity.recordPasswordActivityConfirmViewModel;
                if (bluetoothHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recordPasswordActivityConfirmViewModel");
                    throw null;
                }
                try {
                    // The job is built with a null continuation and the view model as target. Kind
                    // 0 makes create and invokeSuspend treat that target as a
                    // RecordPasswordViewModel.
                    CoroutineScope scope = r0_2.c(bluetoothHelper);
                    ih.e_2 dispatcher = ah.g0_2.a;
                    // resets the app in the background
                    ah.y_2.q(scope, ih.d_2.m, null, new BackgroundTaskCoroutine(bluetoothHelper, null, 0), 2);
                } catch (Exception e) {
                    a_2.y(e);
                }
                return unit;
        }
    }
}
