/*
 * Handles clicks on home-screen controls for a HomeFragment, choosing behaviour by an action index
 * fixed at construction. Index 0 starts or stops an alert, but shows a refusal dialog when the
 * Bluetooth engine is inactive and the connector service is not running. Index 1 asks to
 * disconnect the button or, with no running service, restarts LorbeVikActivity. Indexes 2 and 3
 * replace the current activity with the SMS or call feature screen, and any other index opens
 * PopupClicLong. Each branch catches its exceptions and hands them to io.sentry.config.a_2.y.
 */
package app.home;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.callbacks.DialogButtonListener;
import app.callbacks.DialogDismissListener2;
import alert.AlertSender;
import alert.TriggerType;
import androidx.fragment.app.FragmentActivity;
import app.alarm2.AudioAlarmController;
import app.account.AccountRepository;
import app.contact.ui.ContactActionType;
import app.dispatch.DialogBuilder;
import app.bluetooth.permission.BluetoothConnector;
import app.notification.MessageManager;
import app.notification.MessageType;
import app.service.call.CommandDispatcher;
import app.util.AppUtils;
import com.norlenor.sherif.R;
import com.norlenor.sherif.library.service.BluetoothServiceEngine;
import com.norlenor.sherif.ui.callfeature.FeatureCallActivity;
import com.norlenor.sherif.ui.lorbevik.LorbeVikActivity;
import com.norlenor.sherif.ui.longClickPopup.PopupClicLong;
import com.norlenor.sherif.ui.calvitor.FeatureSmsActivity;
import location.alert.LocationAlertManager;

/**
 * Because the index is fixed at construction, each control needs its own listener instance; the
 * instances share the same fragment.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final HomeFragment owner;

    public PopupClickListener(HomeFragment owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionIndex;
        HomeFragment system = this.owner;

        switch (action) {
            case 0:
                {
                    // The engine flag is read before getBleSdkForNewButton() is called and the
                    // service state after it. The refusal dialog appears only when both are false.
                    boolean isPairedSuccess = BluetoothServiceEngine.isActive;
                    system.getBleSdkForNewButton();
                    boolean serviceRunning = BluetoothConnector.isServiceRunning();
                    if (!isPairedSuccess && !serviceRunning) {
                        try {
                            FragmentActivity act = system.O();
                            DialogBuilder builder = new DialogBuilder(act);
                            // Fills the builder params with the button-required strings and the
                            // platform OK text, leaves params.h null, then shows the dialog.
                            f.b_2 params = (f.b_2) builder.params;
                            params.d = system.getText(R.string.title_button_required);
                            params.f = system.getText(R.string.msg_connect_button_before_alert);
                            params.g = params.a.getText(android.R.string.ok);
                            params.h = null;
                            builder.show();
                        } catch (Exception e) {
                            io.sentry.config.a_2.y(e);
                        }

                    } else {
                        // Before dispatching, when double click is enabled and the user has
                        // premium access, a message is shown saying the long-click process stops
                        // to start the double-click one. LocationAlertManager.handleLongClick then
                        // runs on the fragment's AudioAlarmController.
                        try {
                            Application app = system.application;
                            if (app != null) {
                                AccountRepository userRepository = system.alertStore;
                                if (userRepository != null) {
                                    boolean isPremium = AppUtils.hasPremiumAccess(app, userRepository);
                                    // Exceptions thrown inside this block are caught below, so the
                                    // dispatch after the catch still runs.
                                    if (BluetoothServiceEngine.isDoubleClickEnabled && isPremium) {
                                        MessageManager defaultManager = MessageManager.instance;
                                        MessageManager instance = com.bumptech.glide.f_2.v();
                                        Application app2 = system.application;
                                        if (app2 != null) {
                                            instance.showMessage("On arrête le processus du clic long pour démarrer le processus du double clic", app2, MessageType.ERROR);
                                            AudioAlarmController musicController = system.networkStatus;
                                            if (musicController != null) {
                                                LocationAlertManager.handleLongClick(musicController, (app.util.RxSharedPreferences) system.getRxSharedPreferences());
                                            } else {
                                                ce.j_2.n("musicController");
                                                throw null;
                                            }
                                        } else {
                                            ce.j_2.n("application");
                                            throw null;
                                        }
                                    }
                                } else {
                                    ce.j_2.n("userRepository");
                                    throw null;
                                }
                            } else {
                                ce.j_2.n("application");
                                throw null;
                            }
                        } catch (Exception e2) {
                            io.sentry.config.a_2.y(e2);
                        }
                        boolean isAlertInProgress = BluetoothServiceEngine.isRunning;
                        // This null check is outside the try, so a null application here escapes
                        // the method. Otherwise an AlertSender with START_OR_STOP is always
                        // dispatched, whether or not the premium step ran.
                        Application app3 = system.application;
                        if (app3 != null) {
                            CommandDispatcher.dispatchService(new AlertSender(app3, TriggerType.START_OR_STOP));
                        } else {
                            ce.j_2.n("application");
                            throw null;
                        }
                    }
                    return;
                }
            case 1:
                try {
                    system.getBleSdkForNewButton();
                    // With the service running, a confirmation dialog asks whether to disconnect.
                    // The Yes button gets a DialogButtonListener holding the fragment, and the No
                    // button gets a DialogDismissListener2.
                    if (BluetoothConnector.isServiceRunning()) {
                        FragmentActivity act = system.O();
                        DialogBuilder builder = new DialogBuilder(act);
                        f.b_2 params = (f.b_2) builder.params;
                        params.d = "Confirmation";
                        params.f = "Voulez-vous vraiment déconnecter votre bouton ?";
                        builder.setPositiveButton("Oui", new DialogButtonListener(13, system));
                        builder.setNegativeButton("Non", new DialogDismissListener2(4));
                        builder.show();
                    } else {
                        // Otherwise the current activity, if attached, is finished, and
                        // LorbeVikActivity is started from the context returned by O() with two
                        // intent flags added.
                        Activity currentActivity = system.getActivity();
                        if (currentActivity != null) {
                            currentActivity.finish();
                        }

                        int defaultIndex = LorbeVikActivity.Companion.getLOG_TAG();
                        Context context = system.O();
                        Intent intent = new Intent(context, LorbeVikActivity.class);
                        intent.addFlags(67108864);
                        intent.addFlags(268435456);
                        context.startActivity(intent);
                    }
                } catch (Exception e3) {
                    io.sentry.config.a_2.y(e3);
                }
                return;
            case 2:
                try {
                    // The activity is finished before startActivity is called on it, and nothing
                    // happens when the fragment is detached.
                    Activity currentActivity = system.getActivity();
                    if (currentActivity != null) {
                        currentActivity.finish();
                        // The static analyticsScreen is overwritten before the SMS screen starts,
                        // and the value is shared by everything that reads that field.
                        ContactActionType analyticsScreen = FeatureSmsActivity.analyticsScreen;
                        FeatureSmsActivity.analyticsScreen = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
                        currentActivity.startActivity(new Intent(currentActivity, FeatureSmsActivity.class));
                        currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                } catch (Exception e4) {
                    io.sentry.config.a_2.y(e4);
                }
                return;
            case 3:
                try {
                    Activity currentActivity = system.getActivity();
                    if (currentActivity != null) {
                        currentActivity.finish();
                        ContactActionType callActivity = FeatureCallActivity.Companion.getVIEW_DETAIL_CALL_ACTIVITY_TAG();
                        // Unlike the SMS branch, no static field is set before the call screen
                        // starts; both branches use the same fade animations.
                        currentActivity.startActivity(new Intent(currentActivity, FeatureCallActivity.class));
                        currentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                } catch (Exception e5) {
                    io.sentry.config.a_2.y(e5);
                }
                return;
            default:
                try {
                    // PopupClicLong is started with the same two intent flags used for
                    // LorbeVikActivity in index 1, after the current activity is finished.
                    FragmentActivity currentActivity = system.getActivity();
                    if (currentActivity != null) {
                        currentActivity.finish();
                        int lastClickTimeWindow = PopupClicLong.DEFAULT_INDEX;
                        Intent intent2 = new Intent(currentActivity, PopupClicLong.class);
                        intent2.addFlags(67108864);
                        intent2.addFlags(268435456);
                        currentActivity.startActivity(intent2);
                    }
                } catch (Exception e6) {
                    io.sentry.config.a_2.y(e6);
                }
                return;
        }
    }
}
