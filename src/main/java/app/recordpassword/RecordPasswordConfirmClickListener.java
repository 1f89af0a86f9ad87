/*
 * Handles three buttons on the records-code confirmation screen, chosen by kind: leaving to the
 * main screen, asking to confirm a reset, and checking the typed code. The reset button only opens
 * a ResetConfirmationDialog whose callback is RecordPasswordConfirmTask kind 1, and that callback
 * starts the reset job. The code check reports CORRECT or INCORRECT through the view model's
 * result field.
 */
package app.recordpassword;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.e0_2;

import bindings.SplitTextBinding;
import app.dialogs.ResetConfirmationDialog;
import app.dispatch2.SwitchingDelegate;
import events.Event;
import app.view.bind.MultiTypeHolder;
import android.content.SharedPreferences;

import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityConfirm;

import io.sentry.config.a_2;
import io.sentry.internal.debugmeta.c_2;

import java.lang.ref.WeakReference;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class RecordPasswordConfirmClickListener implements View.OnClickListener {
    /**
     * 0 leaves the screen, 1 asks to confirm a reset, and any other value checks the typed code.
     */
    public final int kind;
    public final RecordPasswordActivityConfirm activity;

    public RecordPasswordConfirmClickListener(RecordPasswordActivityConfirm recordPasswordActivityConfirm, int i) {
        this.kind = i;
        this.activity = recordPasswordActivityConfirm;
    }

    @Override
    public final void onClick(View view) {
        String str = "";
        switch (kind) {
            case 0:
                try {
                    // A screen still alive in the static weak reference is finished along with
                    // this one, so neither stays behind MainActivity.
                    WeakReference weakReference = RecordPasswordActivityConfirm.activityRef;
                    if (weakReference != null) {
                        Activity previousActivity = (Activity) weakReference.get();
                        if (previousActivity != null) {
                            previousActivity.finish();
                        }
                    }
                    activity.finish();
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.addFlags(67108864);
                    intent.addFlags(268435456);
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    a_2.y(e);
                    return;
                }
            case 1:
                WeakReference weakReference3 = RecordPasswordActivityConfirm.activityRef;
                activity.getMDialogsManager().dismissDialog();
                SwitchingDelegate dialogsManager = activity.getMDialogsManager();
                // Nothing is reset here. The work waits until the dialog invokes its callback.
                RecordPasswordConfirmTask task = new RecordPasswordConfirmTask(activity, 1);
                ResetConfirmationDialog dialog = new ResetConfirmationDialog();
                dialog.callback = task;
                dialogsManager.showDialog(dialog, "");
                return;

            default:
                WeakReference weakReference4 = RecordPasswordActivityConfirm.activityRef;
                activity.getMDialogsManager().dismissDialog();
                // The view model and binding must be initialized, and this branch has no catch
                // around these checks, so a missing one throws out of onClick.
                RecordPasswordViewModel bluetoothHelper = activity.recordPasswordActivityConfirmViewModel;
                String str2 = null;
                if (bluetoothHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recordPasswordActivityConfirmViewModel");
                    throw null;
                }
                MultiTypeHolder multiTypeHolder = activity.binding;
                if (multiTypeHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The code is the text of the four fields joined in order. Example: fields holding
                // 4, 7, 0 and 2 give "4702".
                Editable text = ((SplitTextBinding) multiTypeHolder.cache).first.getText();
                MultiTypeHolder multiTypeHolder2 = activity.binding;
                if (multiTypeHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text2 = ((SplitTextBinding) multiTypeHolder2.cache).second.getText();
                MultiTypeHolder multiTypeHolder3 = activity.binding;
                if (multiTypeHolder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text3 = ((SplitTextBinding) multiTypeHolder3.cache).third.getText();
                MultiTypeHolder multiTypeHolder4 = activity.binding;
                if (multiTypeHolder4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text4 = ((SplitTextBinding) multiTypeHolder4.cache).fourth.getText();
                String str3 = "" + text + text2 + text3 + text4;
                e0_2 resultLiveData = bluetoothHelper.result;
                Intrinsics.checkNotNullParameter(str3, "pattern");
                try {
                    // With no c_2.n, str2 stays null and never equals the joined code, so the
                    // result is INCORRECT. A missing key reads as the empty default.
                    c_2 instance = c_2.n;
                    if (instance != null) {
                        String recordsCode = ((SharedPreferences) instance.m).getString("SHARED_PREF_CODE_FOR_RECORDS", "");
                        str2 = recordsCode != null ? recordsCode : str;
                    }
                    if (Intrinsics.areEqual(str2, str3)) {
                        try {
                            // On a match the current time is stored under the timestamp key before
                            // CORRECT is emitted. A failure there is caught, so CORRECT still goes
                            // out.
                            Date date = new Date();
                            long time = date.getTime();
                            bluetoothHelper.preferences
                                    .getLong("SHARED_PREF_TIMESTAMP_USER_ENTER_PASSWORD_FOR_RECORDS_PREFERENCES_KEY")
                                    .set(time);
                        } catch (Exception e2) {
                            a_2.y(e2);
                        }
                        resultLiveData.g(new Event(ButtonServiceState.CORRECT));
                    } else {
                        resultLiveData.g(new Event(ButtonServiceState.INCORRECT));
                    }
                } catch (Exception e3) {
                    a_2.y(e3);
                }
        }
    }
}
