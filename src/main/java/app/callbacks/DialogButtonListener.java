/*
 * Routes a dialog button click to one action chosen by an integer type, with argument holding the
 * object that action works on, cast to the class the type expects. Type 0 dismisses and sends
 * events from a support fragment, 1 launches background work for a debug map screen, 2 dismisses a
 * DismissibleDialog, 3 to 12 run a popup's onConfirm callback, 13 logs a manual disconnect and
 * stops a Bluetooth service, and any other value starts a profile view model task. Only types 0,
 * 13 and the default catch exceptions, passing them to io.sentry.config.a_2.y.
 */
package app.callbacks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.r0_2;

import connection.ConnectionListener;
import app.bluetooth.permission.BluetoothConnector;
import app.dialogs.ActionPopup;
import app.dialogs.AlertPopup;
import app.dialogs.ChoicePopup;
import app.dialogs.ConfirmPopup;
import app.dialogs.DismissibleDialog;
import app.dialogs.ErrorPopup;
import app.dialogs.InfoPopup;
import app.dialogs.MessagePopup;
import app.dialogs.NoticePopup;
import app.dialogs.QuestionPopup;
import app.dialogs.WarningPopup;
import app.home.HomeFragment;
import app.home.HomeInitializer;
import app.notification.MessageType;
import app.profile.ProfileFragment;
import app.profile.ProfileViewModel;
import app.recordpassword.BackgroundTaskCoroutine;
import eventlog.EventRepository;

import com.norlenor.sherif.debugmap.DebugMapActivity;
import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object argument;

    /**
     * type and argument must agree; a mismatched pair fails with a ClassCastException only when
     * the button is clicked.
     */
    public DialogButtonListener(int type, Object argument) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        Object arg = this.argument;
        switch (this.type) {
            case 0: {
                SupportFragment fragment = (SupportFragment) arg;
                try {
                    // The dialog is dismissed before sending, so it closes even if sending throws.
                    dialog.dismiss();
                    fragment.sendEventsByEmail();
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            }
            case 1: {
                DebugMapActivity activity = (DebugMapActivity) arg;
                // Hands r0_2.b(activity) and a new BackgroundActionLambda of kind 2 to ah.y_2.q;
                // nothing here catches an exception.
                ah.y_2.q(r0_2.b(activity), null, null, new BackgroundActionLambda(2, null, 1), 3);
                return;
            }
            // Both flags passed as false to dismissDialog.
            case 2:
                ((DismissibleDialog) arg).dismissDialog(false, false);
                return;
            case 3: {
                be.a_2 onConfirm;
                // A popup with no onConfirm makes the click do nothing; cases 3 to 12 never
                // dismiss the dialog themselves.
                if ((onConfirm = ((AlertPopup) arg).onConfirm) != null) {
                    onConfirm.a();
                }
                return;
            }
            case 4: {
                be.a_2 onConfirm;
                if ((onConfirm = ((ConfirmPopup) arg).onConfirm) != null) {
                    onConfirm.a();
                }
                return;
            }
            case 5: {
                be.a_2 onConfirm;
                if ((onConfirm = ((InfoPopup) arg).onConfirm) != null) {
                    onConfirm.a();
                }
                return;
            }
            case 6: {
                be.a_2 onConfirm;
                if ((onConfirm = ((WarningPopup) arg).onConfirm) != null) {
                    onConfirm.a();
                }
                return;
            }
            case 7: {
                be.a_2 onConfirm;
                if ((onConfirm = ((ErrorPopup) arg).onConfirm) != null) {
                    onConfirm.a();
                }
                return;
            }
            case 8: {
                be.a_2 onConfirm;
                if ((onConfirm = ((QuestionPopup) arg).onConfirm) != null) {
                    onConfirm.a();
                }
                return;
            }
            case 9: {
                be.a_2 onConfirm;
                if ((onConfirm = ((NoticePopup) arg).onConfirm) != null) {
                    onConfirm.a();
                }
                return;
            }
            case 10: {
                be.a_2 onConfirm;
                if ((onConfirm = ((MessagePopup) arg).onConfirm) != null) {
                    onConfirm.a();
                }
                return;
            }
            case 11: {
                be.a_2 onConfirm;
                if ((onConfirm = ((ChoicePopup) arg).onConfirm) != null) {
                    onConfirm.a();
                }
                return;
            }
            case 12: {
                be.a_2 onConfirm;
                if ((onConfirm = ((ActionPopup) arg).onConfirm) != null) {
                    onConfirm.a();
                }
                return;
            }
            case 13: {
                HomeFragment fragment = (HomeFragment) arg;
                final String textEvent = "L'utilisateur deconnecte manuellement son bouton ...";
                dialog.dismiss();
                EventRepository analyticsTracker = fragment.analyticsTracker;
                // The manual disconnect is logged at INFO before the service is stopped.
                analyticsTracker.addEvent(MessageType.INFO, textEvent);

                // Connector and listener are obtained before the try, so an exception from them is
                // not caught here.
                final BluetoothConnector connector = fragment.getBleSdkForNewButton();
                final ConnectionListener listener = new HomeInitializer(fragment);

                try {
                    Context context = connector.application;

                    // Inner try so a failure stopping BluetoothServiceV2 still lets
                    // listener.onAppear run.
                    try {
                        Intent service = new Intent(context, BluetoothServiceV2.class);

                        context.stopService(service);
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }

                    // Runs after the stop attempt whether it succeeded or not.
                    listener.onAppear();
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            }
            default: {
                ProfileFragment fragment = (ProfileFragment) arg;
                try {
                    final ProfileViewModel viewModel = fragment.viewModel;
                    // A null view model skips the task, but the dialog is still dismissed below.
                    if (viewModel != null) {
                        try {
                            ah.w_2 scope = r0_2.c(viewModel);
                            // Launches a BackgroundTaskCoroutine of kind 7 for the view model,
                            // passing ih.d_2.m and 2 to ah.y_2.q.
                            ah.y_2.q(scope, ih.d_2.m, null, new BackgroundTaskCoroutine(viewModel, null, 7), 2);
                        } catch (Exception e) {
                            io.sentry.config.a_2.y(e);
                        }
                    }

                    // A launch failure is caught by the inner try, so dismissal still happens.
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            }
        }
    }
}
