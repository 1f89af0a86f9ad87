/*
 * Packs many unrelated one-argument callbacks into one be.b_2 implementation: the constructor
 * stores an integer kind and a captured target, and j switches on kind, casts both target and
 * argument to the types that branch expects, and runs it. Several branches take events.Event
 * payloads from the lost-password, registration, email-verification and long-click popup screens
 * and map the enum ordinal to a dialog or to a switch of activity. Others run a record query,
 * write consent or location values to preferences, forward database or continuation calls, or
 * build strings. Branches run only for their side effects return nd.t_2.a, and anything thrown
 * leaves j unwrapped through rethrowUnchecked.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.e0_2;

import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;
import com.norlenor.sherif.ui.emailVerification.EmailVerificationActivity;
import com.norlenor.sherif.ui.longClickPopup.PopupClicLong;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.pro.login.FenraTiaActivity;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import contact.model.Contact;
import contact.model.PhoneNumber;
import contact.model.PhoneType;

import v0.f0_2;
import v0.i0_2;
import v0.z_2;

/**
 * Single function object whose behaviour is selected by {@code kind};
 * {@code target} holds the captured receiver of that behaviour.
 */
public final class ActionDispatcher implements be.b_2 {
    /**
     * Chooses the branch of j: 0 to 20 each have a case, and any other value reaches the default
     * branch, which needs a String target.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match kind; a mismatch throws
     * ClassCastException inside j, and that exception propagates as-is.
     */
    public final Object target;

    /**
     * Stores the pair without validation; a wrong kind/target combination shows up only when j is
     * first called.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the behaviour picked by kind on objArg; the result is either a computed value or
     * nd.t_2.a for branches that only have side effects.
     */
    @Override
    public final Object j(Object objArg) {
        // The surrounding try hands every Throwable, checked or not, to rethrowUnchecked, so
        // callers see the original exception rather than a wrapper.
        try {
            final int kind = this.kind;
            // Shared default string: branch 3 binds it to the query and branch 13 keeps it when
            // the phone number has no type.
            String stringArg = "";
            switch (kind) {
                // Battery display: animates the progress bar and sets the percentage label from
                // the Integer carried by the event.
                case 0: {
                    SupportFragment supportFragment = (SupportFragment) this.target;
                    Integer content = (Integer) ((events.Event) objArg).getContent();
                    // A null content means nothing on screen changes, but nd.t_2.a is still
                    // returned.
                    if (content != null) {
                        // The value returned by e5.a_2.d for the content and 100 drives both the
                        // bar and the label below.
                        int capped = e5.a_2.d(content, 100);
                        app.binding.SupportBinding supportBinding = supportFragment.getBinding();
                        ce.j_2.c(supportBinding);
                        // Reading the displayed progress lets the animation start from where the
                        // bar currently is instead of from zero.
                        int current = ((android.widget.ProgressBar) supportBinding.progressBattery).getProgress();
                        app.binding.SupportBinding supportBinding2 = supportFragment.getBinding();
                        ce.j_2.c(supportBinding2);
                        // ofInt drives the bar's "progress" property from current to capped, e.g.
                        // 40 to 75 over the 800 ms set next, easing in and out.
                        android.animation.ObjectAnimator animator = android.animation.ObjectAnimator.ofInt(
                                (android.widget.ProgressBar) supportBinding2.progressBattery,
                                "progress",
                                current,
                                capped
                        );
                        animator.setDuration(800L);
                        animator.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
                        animator.start();
                        // The label jumps straight to the final value, e.g. "75%", while the bar
                        // is still animating towards it.
                        app.binding.SupportBinding supportBinding3 = supportFragment.getBinding();
                        ce.j_2.c(supportBinding3);
                        ((android.widget.TextView) supportBinding3.percentageText).setText(capped + "%");
                    }
                    return nd.t_2.a;
                }
                // The string argument is only passed to ce.j_2.f and otherwise unused; the result
                // comes from task.a().
                case 1: {
                    androidx.activity.d_2 task = (androidx.activity.d_2) this.target;
                    String str = (String) objArg;
                    ce.j_2.f(str, "it");
                    return task.a();
                }
                // Lost-password flow: turns the LostPasswordStatus ordinal into a dialog or into a
                // move to MainActivity; a null content does nothing.
                case 2: {
                    FenraTiaActivity fenraTiaActivity = (FenraTiaActivity) this.target;
                    events.Event event = (events.Event) objArg;
                    int i = FenraTiaActivity.defaultCode;
                    app.fenratia.LostPasswordStatus status = (app.fenratia.LostPasswordStatus) event.getContent();
                    if (status != null) {
                        int statusCode = status.ordinal();
                        // Ordinals are tested as 6, 7 and 8 first, then 0 to 5 in the inner
                        // switch; any other ordinal reaches the default and throws ah.q_2(9).
                        if (statusCode != 6) {
                            if (statusCode == 7) {
                                // Ordinal 7 shows the mail result dialog with type SUCCESS; unlike
                                // ordinals 1 to 4, no dismissDialog call comes first.
                                app.dispatch2.SwitchingDelegate dm = fenraTiaActivity.getMDialogsManager();
                                app.dialogs.MailResultType type = app.dialogs.MailResultType.SUCCESS;
                                // Each dialog gets a FenraTiaActivityAction with its own code: 0
                                // success, 4 network, 3 account, 2 credentials, 1 access denied, 5
                                // local mail error, 6 server mail error.
                                app.fenratia.FenraTiaActivityAction action = new app.fenratia.FenraTiaActivityAction(fenraTiaActivity, 0);
                                app.dialogs.MailResultDialog dialogFragment = new app.dialogs.MailResultDialog();
                                dialogFragment.listener = action;
                                dialogFragment.type = type;
                                String tag = "";
                                dm.showDialog(dialogFragment, tag);
                            } else if (statusCode != 8) {
                                switch (statusCode) {
                                    // Ordinal 0 shows the network error dialog without first
                                    // dismissing the current one.
                                    case 0: {
                                        app.dispatch2.SwitchingDelegate dm = fenraTiaActivity.getMDialogsManager();
                                        app.fenratia.FenraTiaActivityAction action = new app.fenratia.FenraTiaActivityAction(fenraTiaActivity, 4);
                                        app.dialogs.NetworkErrorDialog dialogFragment = new app.dialogs.NetworkErrorDialog();
                                        dialogFragment.listener = action;
                                        String tag = "";
                                        dm.showDialog(dialogFragment, tag);
                                        break;
                                    }
                                    // Ordinals 1 to 4 call dismissDialog before showing their own
                                    // dialog, so the previous one, e.g. the loading dialog from
                                    // ordinal 2, is asked to close first.
                                    case 1: {
                                        fenraTiaActivity.getMDialogsManager().dismissDialog();
                                        app.dispatch2.SwitchingDelegate dm = fenraTiaActivity.getMDialogsManager();
                                        app.fenratia.FenraTiaActivityAction action = new app.fenratia.FenraTiaActivityAction(fenraTiaActivity, 3);
                                        app.dialogs.AccountErrorDialog dialogFragment = new app.dialogs.AccountErrorDialog();
                                        dialogFragment.listener = action;
                                        String tag = "";
                                        dm.showDialog(dialogFragment, tag);
                                        break;
                                    }
                                    // Ordinal 2 replaces any current dialog with the loading
                                    // dialog, which has no listener.
                                    case 2: {
                                        fenraTiaActivity.getMDialogsManager().dismissDialog();
                                        app.dialogs.LoadingDialog dialogFragment = new app.dialogs.LoadingDialog();
                                        String tag = "";
                                        fenraTiaActivity.getMDialogsManager().showDialog(dialogFragment, tag);
                                        break;
                                    }
                                    case 3: {
                                        fenraTiaActivity.getMDialogsManager().dismissDialog();
                                        app.dispatch2.SwitchingDelegate dm = fenraTiaActivity.getMDialogsManager();
                                        app.fenratia.FenraTiaActivityAction action = new app.fenratia.FenraTiaActivityAction(fenraTiaActivity, 2);
                                        app.dialogs.CredentialsErrorDialog dialogFragment = new app.dialogs.CredentialsErrorDialog();
                                        dialogFragment.listener = action;
                                        String tag = "";
                                        dm.showDialog(dialogFragment, tag);
                                        break;
                                    }
                                    case 4: {
                                        fenraTiaActivity.getMDialogsManager().dismissDialog();
                                        app.dispatch2.SwitchingDelegate dm = fenraTiaActivity.getMDialogsManager();
                                        app.fenratia.FenraTiaActivityAction action = new app.fenratia.FenraTiaActivityAction(fenraTiaActivity, 1);
                                        app.dialogs.AccessDeniedDialog dialogFragment = new app.dialogs.AccessDeniedDialog();
                                        dialogFragment.listener = action;
                                        String tag = "";
                                        dm.showDialog(dialogFragment, tag);
                                        break;
                                    }
                                    // Ordinal 5 reuses MailResultDialog with type
                                    // INCORRECT_MAIL_LOCAL instead of a dedicated dialog class.
                                    case 5: {
                                        app.dispatch2.SwitchingDelegate dm = fenraTiaActivity.getMDialogsManager();
                                        app.dialogs.MailResultType type = app.dialogs.MailResultType.INCORRECT_MAIL_LOCAL;
                                        app.fenratia.FenraTiaActivityAction action = new app.fenratia.FenraTiaActivityAction(fenraTiaActivity, 5);
                                        app.dialogs.MailResultDialog dialogFragment = new app.dialogs.MailResultDialog();
                                        dialogFragment.listener = action;
                                        dialogFragment.type = type;
                                        String tag = "";
                                        dm.showDialog(dialogFragment, tag);
                                        break;
                                    }
                                    default:
                                        throw new ah.q_2(9);
                                }
                            } else {
                                // Ordinal 8: the activity is finished before MainActivity starts,
                                // and CLEAR_TOP plus NEW_TASK let the start work from the
                                // finishing activity.
                                Intent intent = new Intent(fenraTiaActivity, MainActivity.class);
                                fenraTiaActivity.finish();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                fenraTiaActivity.startActivity(intent);
                            }
                        } else {
                            // Ordinal 6 uses the same mail dialog as ordinal 5 but with
                            // INCORRECT_MAIL_SERVER and action code 6.
                            app.dispatch2.SwitchingDelegate dm = fenraTiaActivity.getMDialogsManager();
                            app.dialogs.MailResultType type = app.dialogs.MailResultType.INCORRECT_MAIL_SERVER;
                            app.fenratia.FenraTiaActivityAction action = new app.fenratia.FenraTiaActivityAction(fenraTiaActivity, 6);
                            app.dialogs.MailResultDialog dialogFragment = new app.dialogs.MailResultDialog();
                            dialogFragment.listener = action;
                            dialogFragment.type = type;
                            String tag = "";
                            dm.showDialog(dialogFragment, tag);
                        }
                    }
                    return nd.t_2.a;
                }
                // Record query: prepares the SELECT on the given connection and turns each row
                // into a Record.
                case 3: {
                    recorddb.RecordRepository recordRepository = (recorddb.RecordRepository) this.target;
                    w1.a_2 connection = (w1.a_2) objArg;
                    ce.j_2.f(connection, "_connection");
                    w1.c_2 statement = connection.p0("SELECT * FROM Record where userId == ?");
                    try {
                        // Binds stringArg to the single ? placeholder of the statement, at index
                        // 1.
                        statement.Q(1, stringArg);
                        // Column indexes are looked up once by name before the loop, so each row
                        // read is by index only.
                        int columnIndexOrThrow = ji.g.s(statement, "id");
                        int columnIndexOrThrow2 = ji.g.s(statement, "filename");
                        int columnIndexOrThrow3 = ji.g.s(statement, "syncStatus");
                        int columnIndexOrThrow4 = ji.g.s(statement, "remoteId");
                        int columnIndexOrThrow5 = ji.g.s(statement, "userId");
                        java.util.ArrayList result = new java.util.ArrayList();
                        while (statement.h0()) {
                            String id = statement.q(columnIndexOrThrow);
                            String filename = statement.q(columnIndexOrThrow2);
                            String rawStatus = statement.q(columnIndexOrThrow3);
                            // getClass makes a null target fail here with NullPointerException
                            // before the static parser runs.
                            recordRepository.getClass();
                            com.norlenor.sherif.record.domain.entities.SyncStatus syncStatus = recorddb.RecordRepository.parseSyncStatus(rawStatus);
                            // remoteId is the only column checked for null; the other columns are
                            // read directly.
                            String remoteId = statement.isNull(columnIndexOrThrow4) ? null : statement.q(columnIndexOrThrow4);
                            String userId = statement.q(columnIndexOrThrow5);
                            com.norlenor.sherif.record.domain.entities.Record record = new com.norlenor.sherif.record.domain.entities.Record(id, filename, syncStatus, remoteId, userId);
                            result.add(record);
                        }
                        // With no matching rows the loop body never runs and an empty list is
                        // returned.
                        return result;
                    } finally {
                        // The finally block closes the statement on both the normal return and any
                        // exception from binding or reading.
                        statement.close();
                    }
                }
                // Consent result: stores the accepted flag in preferences, then forwards the same
                // Boolean to resultCallback.
                case 4: {
                    bh.c_2 resultCallback = (bh.c_2) this.target;
                    Boolean boolArg = (Boolean) objArg;
                    // Unboxing happens outside the inner try, so a null Boolean throws
                    // NullPointerException that goes out through the outer handler.
                    boolean accepted = boolArg;
                    int dv = SplashscreenActivity.DEFAULT_VALUE;
                    try {
                        io.sentry.internal.debugmeta.c_2 helper = io.sentry.internal.debugmeta.c_2.n;
                        // When the static helper n is null the preference is skipped but
                        // resultCallback still receives the value.
                        if (helper != null) {
                            v1.c_2 prefs = (v1.c_2) helper.m;
                            v1.a_2 editor = (v1.a_2) prefs.edit();
                            editor.putBoolean("SHARED_PREF_HAS_ACCEPTED_RGPD_DIALOG", accepted);
                            editor.apply();
                        }
                        resultCallback.j(boolArg);
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }
                    return nd.t_2.a;
                }
                // Splash: the incoming k5.g value is ignored; a new Event wrapping
                // SplashEvent.INSTANCE is handed to the view model's events holder.
                case 5: {
                    app.splash.SplashViewModel viewModel = (app.splash.SplashViewModel) this.target;
                    k5.g pair = (k5.g) objArg;
                    e0_2 liveData = viewModel.events;
                    events.Event event = new events.Event(app.splash.SplashEvent.INSTANCE);
                    liveData.g(event);
                    return nd.t_2.a;
                }
                // Registration flow: maps RegisterStatus ordinals to dialogs or, for ordinal 7, to
                // the email verification screen; null content does nothing.
                case 6: {
                    app.register.RegisterFragment registerFragment = (app.register.RegisterFragment) this.target;
                    events.Event event = (events.Event) objArg;
                    app.register.RegisterStatus status = (app.register.RegisterStatus) event.getContent();
                    if (status != null) {
                        switch (status.ordinal()) {
                            case 0: {
                                // ViewModelFactoryProvider codes per dialog: 0 network, 3 generic,
                                // 2 account exists, 4 server error.
                                app.register.ViewModelFactoryProvider factory = new app.register.ViewModelFactoryProvider(registerFragment, 0);
                                app.dialogs.NetworkErrorDialog dialogFragment = new app.dialogs.NetworkErrorDialog();
                                dialogFragment.listener = factory;
                                registerFragment.showDialog(dialogFragment);
                                break;
                            }
                            // Ordinals 1, 4 and 5 share the generic error dialog and its action
                            // code 3.
                            case 1:
                            case 4:
                            case 5: {
                                app.register.ViewModelFactoryProvider factory = new app.register.ViewModelFactoryProvider(registerFragment, 3);
                                app.dialogs.GenericErrorDialog dialogFragment = new app.dialogs.GenericErrorDialog();
                                dialogFragment.listener = factory;
                                registerFragment.showDialog(dialogFragment);
                                break;
                            }
                            case 2: {
                                app.register.ViewModelFactoryProvider factory = new app.register.ViewModelFactoryProvider(registerFragment, 2);
                                app.dialogs.AccountExistsDialog dialogFragment = new app.dialogs.AccountExistsDialog();
                                dialogFragment.listener = factory;
                                registerFragment.showDialog(dialogFragment);
                                break;
                            }
                            case 3: {
                                // Ordinal 3 dismisses any current dialog and shows the loading
                                // dialog.
                                registerFragment.getDialogsManager().dismissDialog();
                                app.dialogs.LoadingDialog dialogFragment = new app.dialogs.LoadingDialog();
                                String tag = "";
                                registerFragment.getDialogsManager().showDialog(dialogFragment, tag);
                                break;
                            }
                            case 6: {
                                app.register.ViewModelFactoryProvider factory = new app.register.ViewModelFactoryProvider(registerFragment, 4);
                                app.dialogs.ServerErrorDialog dialogFragment = new app.dialogs.ServerErrorDialog();
                                dialogFragment.listener = factory;
                                registerFragment.showDialog(dialogFragment);
                                break;
                            }
                            // Ordinal 7 closes the dialog and the host activity, then collects the
                            // form fields into extras for EmailVerificationActivity.
                            case 7: {
                                registerFragment.getDialogsManager().dismissDialog();
                                registerFragment.O().finish();
                                int dv = EmailVerificationActivity.defaultIntValue;
                                android.content.Context context = registerFragment.P();
                                app.binding.TutorialBinding tutorialBinding = registerFragment.getBinding();
                                ce.j_2.c(tutorialBinding);
                                // String.valueOf on a null Editable yields the text "null" rather
                                // than throwing, so an empty-looking field can still produce a
                                // value.
                                String last = String.valueOf(((androidx.appcompat.widget.AppCompatEditText) tutorialBinding.secondDescription).getText());
                                app.binding.TutorialBinding tutorialBinding2 = registerFragment.getBinding();
                                ce.j_2.c(tutorialBinding2);
                                String first = String.valueOf(((androidx.appcompat.widget.AppCompatEditText) tutorialBinding2.titleBelow).getText());
                                app.binding.TutorialBinding tutorialBinding3 = registerFragment.getBinding();
                                ce.j_2.c(tutorialBinding3);
                                String email = String.valueOf(((androidx.appcompat.widget.AppCompatEditText) tutorialBinding3.description).getText());
                                app.binding.TutorialBinding tutorialBinding4 = registerFragment.getBinding();
                                ce.j_2.c(tutorialBinding4);
                                String password = String.valueOf(((androidx.appcompat.widget.AppCompatEditText) tutorialBinding4.imageViewAtTop).getText());
                                app.binding.TutorialBinding tutorialBinding5 = registerFragment.getBinding();
                                ce.j_2.c(tutorialBinding5);
                                String phone = String.valueOf(((androidx.appcompat.widget.AppCompatEditText) tutorialBinding5.imageView).getText());
                                app.binding.TutorialBinding tutorialBinding6 = registerFragment.getBinding();
                                ce.j_2.c(tutorialBinding6);
                                String gender = ((androidx.appcompat.widget.AppCompatAutoCompleteTextView) tutorialBinding6.titleAbove).getText().toString();
                                // When yg.i_2.U reports true for the text, gender becomes null and
                                // is later sent as an empty extra.
                                if (yg.i_2.U(gender)) {
                                    gender = null;
                                }
                                app.binding.TutorialBinding tutorialBinding7 = registerFragment.getBinding();
                                ce.j_2.c(tutorialBinding7);
                                String birth = app.register.RegisterFragment.formatDate(String.valueOf(((androidx.appcompat.widget.AppCompatEditText) tutorialBinding7.root).getText()));
                                app.binding.TutorialBinding tutorialBinding8 = registerFragment.getBinding();
                                ce.j_2.c(tutorialBinding8);
                                String customer = ((androidx.appcompat.widget.AppCompatAutoCompleteTextView) tutorialBinding8.buttonNext).getText().toString();
                                if (yg.i_2.U(customer)) {
                                    customer = null;
                                }
                                // The intent is built on the context from P(), which stays usable
                                // after the activity from O() was asked to finish.
                                Intent intent = new Intent(context, EmailVerificationActivity.class);
                                intent.putExtra("EXTRA_FIRSTNAME", last);
                                intent.putExtra("EXTRA_LASTNAME", first);
                                intent.putExtra("EXTRA_EMAIL", email);
                                intent.putExtra("EXTRA_PASSWORD", password);
                                intent.putExtra("EXTRA_PHONE", phone);
                                // Every optional extra is sent as "" rather than null, so the
                                // receiving activity always finds a String under each key.
                                String genderExtra = gender == null ? "" : gender;
                                intent.putExtra("EXTRA_GENDER", genderExtra);
                                String birthExtra = birth == null ? "" : birth;
                                intent.putExtra("EXTRA_BIRTHDATE_ISO", birthExtra);
                                String customerExtra = customer == null ? "" : customer;
                                intent.putExtra("EXTRA_CUSTOMER_TYPE", customerExtra);
                                context.startActivity(intent);
                                break;
                            }
                            // Ordinals outside 0 to 7 throw ah.q_2(9).
                            default:
                                throw new ah.q_2(9);
                        }
                    }
                    return nd.t_2.a;
                }
                // The Throwable argument is not inspected; the continuation receives e(null) in
                // every case.
                case 7: {
                    jh.c_2 continuation = (jh.c_2) this.target;
                    java.lang.Throwable throwableArg = (java.lang.Throwable) objArg;
                    continuation.e(null);
                    return nd.t_2.a;
                }
                // The connection is only passed to ce.j_2.f; the result is whatever
                // callable.call() returns.
                case 8: {
                    app.dispatch2.DatabaseCallable callable = (app.dispatch2.DatabaseCallable) this.target;
                    w1.a_2 connection = (w1.a_2) objArg;
                    ce.j_2.f(connection, "it");
                    return callable.call();
                }
                // Stores the received database into manager.h and returns nd.t_2.a.
                case 9: {
                    n1.q_2 manager = (n1.q_2) this.target;
                    x1.a_2 db = (x1.a_2) objArg;
                    ce.j_2.f(db, "db");
                    manager.h = db;
                    return nd.t_2.a;
                }
                // Delegates the configuration to manager.g and returns its result.
                case 10: {
                    n1.u_2 manager = (n1.u_2) this.target;
                    n1.a_2 config = (n1.a_2) objArg;
                    ce.j_2.f(config, "config");
                    return manager.g(config);
                }
                // The connection is only passed to ce.j_2.f; the result is function0.a().
                case 11: {
                    be.a_2 function0 = (be.a_2) this.target;
                    w1.a_2 connection = (w1.a_2) objArg;
                    ce.j_2.f(connection, "it");
                    return function0.a();
                }
                // Location: writes four values under preference keys; latitude and longitude are
                // narrowed from double to float, keeping about seven significant digits, e.g.
                // 48.8566142 is stored as roughly 48.856613.
                case 12: {
                    b4.d_2 prefs = (b4.d_2) this.target;
                    android.location.Location location = (android.location.Location) objArg;
                    // A failure in any write is caught and handed to io.sentry.config.a_2.y, so
                    // writes after the failing one are skipped.
                    try {
                        prefs.b("SHARED_PREF_LOCATION_LATITUDE").v((float) location.getLatitude());
                        prefs.b("SHARED_PREF_LOCATION_LONGITUDE").v((float) location.getLongitude());
                        prefs.b("SHARED_PREF_LOCATION_ACCURACY").v(location.getAccuracy());
                        prefs.b("SHARED_PREF_LOCATION_SPEED").v(location.getSpeed());
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }
                    return nd.t_2.a;
                }
                case 13: {
                    // Builds a PhoneContact from the captured contact and one of its phone
                    // numbers; null name or number becomes "", and the third argument is always
                    // "".
                    Contact contact = (Contact) this.target;
                    PhoneNumber phone = (PhoneNumber) objArg;
                    ce.j_2.f(phone, "it");
                    String name = contact.name;
                    if (name == null) {
                        name = "";
                    }
                    String number = phone.number;
                    if (number == null) {
                        number = "";
                    }
                    PhoneType type = phone.type;
                    if (type != null) {
                        // The enum constant's name becomes the fourth argument; without a type,
                        // stringArg stays "".
                        String typeName = type.name();
                        if (typeName != null) {
                            stringArg = typeName;
                        }
                    }
                    return new contacts.model.PhoneContact(name, number, "", stringArg);
                }
                // Formats one element for a collection string, printing "(this Collection)" when
                // the element is the collection itself so printing it does not recurse endlessly.
                case 14: {
                    od.a_2 self = (od.a_2) this.target;
                    return objArg == self ? "(this Collection)" : String.valueOf(objArg);
                }
                // Email verification: maps VerificationStatus ordinals to the loading dialog, a
                // toast, error dialogs or a move to MainActivity.
                case 15: {
                    EmailVerificationActivity activity = (EmailVerificationActivity) this.target;
                    events.Event event = (events.Event) objArg;
                    int i2 = EmailVerificationActivity.defaultIntValue;
                    app.emailverification.verification.VerificationStatus status = (app.emailverification.verification.VerificationStatus) event.getContent();
                    if (status != null) {
                        switch (status.ordinal()) {
                            case 0: {
                                activity.getDialogsManager().dismissDialog();
                                app.dialogs.LoadingDialog dialog = new app.dialogs.LoadingDialog();
                                String tag = "";
                                activity.getDialogsManager().showDialog(dialog, tag);
                                break;
                            }
                            // Ordinal 1 closes the dialog and shows a long toast telling the user
                            // in French that a code was sent by email and must be entered.
                            case 1: {
                                activity.getDialogsManager().dismissDialog();
                                Toast.makeText(activity, "Un code vous a été envoyé par email, veuillez le saisir.", Toast.LENGTH_LONG).show();
                                break;
                            }
                            case 2: {
                                activity.getDialogsManager().dismissDialog();
                                app.dispatch2.SwitchingDelegate dm = activity.getDialogsManager();
                                // VerificationAction codes: 2 for the network error, 0 for ordinal
                                // 3's generic error, 1 for ordinal 4's generic error.
                                app.emailverification.verification.VerificationAction option = new app.emailverification.verification.VerificationAction(activity, 2);
                                app.dialogs.NetworkErrorDialog dialogFragment = new app.dialogs.NetworkErrorDialog();
                                dialogFragment.listener = option;
                                String tag = "";
                                dm.showDialog(dialogFragment, tag);
                                break;
                            }
                            case 3: {
                                activity.getDialogsManager().dismissDialog();
                                app.dispatch2.SwitchingDelegate dm = activity.getDialogsManager();
                                app.emailverification.verification.VerificationAction option = new app.emailverification.verification.VerificationAction(activity, 0);
                                app.dialogs.GenericErrorDialog dialogFragment = new app.dialogs.GenericErrorDialog();
                                dialogFragment.listener = option;
                                String tag = "";
                                dm.showDialog(dialogFragment, tag);
                                break;
                            }
                            case 4: {
                                activity.getDialogsManager().dismissDialog();
                                app.dispatch2.SwitchingDelegate dm = activity.getDialogsManager();
                                app.emailverification.verification.VerificationAction option = new app.emailverification.verification.VerificationAction(activity, 1);
                                app.dialogs.GenericErrorDialog dialogFragment = new app.dialogs.GenericErrorDialog();
                                dialogFragment.listener = option;
                                String tag = "";
                                dm.showDialog(dialogFragment, tag);
                                break;
                            }
                            // Ordinal 5 closes the dialog, finishes this activity and opens
                            // MainActivity with CLEAR_TOP and NEW_TASK.
                            case 5: {
                                activity.getDialogsManager().dismissDialog();
                                Intent intent = new Intent(activity, MainActivity.class);
                                activity.finish();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                                break;
                            }
                            default:
                                throw new ah.q_2(9);
                        }
                    }
                    return nd.t_2.a;
                }
                // Long-click popup: ordinal 0 opens MainActivity, ordinal 1
                // AlarmSelectionActivity, each after finishing the popup; other ordinals throw
                // ah.q_2(9).
                case 16: {
                    PopupClicLong popup = (PopupClicLong) this.target;
                    events.Event event = (events.Event) objArg;
                    int i3 = PopupClicLong.DEFAULT_INDEX;
                    app.popup.PopupAction status = (app.popup.PopupAction) event.getContent();
                    if (status != null) {
                        switch (status.ordinal()) {
                            case 0: {
                                Intent intent = new Intent(popup, MainActivity.class);
                                popup.finish();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                popup.startActivity(intent);
                                break;
                            }
                            case 1: {
                                Intent intent = new Intent(popup, AlarmSelectionActivity.class);
                                popup.finish();
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                popup.startActivity(intent);
                                break;
                            }
                            default:
                                throw new ah.q_2(9);
                        }
                    }
                    return nd.t_2.a;
                }
                // Data store completion: a non-null Throwable is wrapped in i0_2 and passed to
                // q.d, then the value of s is closed when applicable.
                case 17: {
                    z_2 dataStore = (z_2) this.target;
                    java.lang.Throwable throwableArg = (java.lang.Throwable) objArg;
                    if (throwableArg != null) {
                        dataStore.q.d(new i0_2(throwableArg));
                    }
                    // The value of s is fetched and closed only when s.l differs from nd.r_2.a; a
                    // null Throwable skips only the first step.
                    if (dataStore.s.l != nd.r_2.a) {
                        ((f0_2) dataStore.s.getValue()).close();
                    }
                    return nd.t_2.a;
                }
                // The argument is only passed to ce.j_2.f; the result is function.a().
                case 18: {
                    kg.o_2 function = (kg.o_2) this.target;
                    ce.j_2.f(objArg, "it");
                    return function.a();
                }
                // Returns the boxed result of contains, so this behaves as a membership test over
                // the captured collection.
                case 19: {
                    java.util.Collection collection = (java.util.Collection) this.target;
                    return collection.contains(objArg);
                }
                // Looks up the captured groups with the Integer argument through groups.b.
                case 20: {
                    yg.g groups = (yg.g) this.target;
                    java.lang.Integer intArg = (java.lang.Integer) objArg;
                    return groups.b(intArg);
                }
                // Default branch folds one string into the captured one: if yg.i_2.U(str) is true
                // the longer string wins, ties going to str, e.g. acc "ab" and str "xyz" give
                // "xyz"; otherwise the result is i1.c_2.k(acc, str).
                default: {
                    String acc = (String) this.target;
                    String str = (String) objArg;
                    ce.j_2.f(str, "it");
                    if (yg.i_2.U(str)) {
                        acc = str.length() >= acc.length() ? str : acc;
                    } else {
                        acc = i1.c_2.k(acc, str);
                    }
                    return acc;
                }
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw keyword only satisfies Java's rule that
            // the method must end.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Fixes kind at 7 with the continuation as target; handler is not stored.
     */
    public ActionDispatcher(jh.c_2 continuation, jh.b_2 handler) {
        this.kind = 7;
        this.target = continuation;
    }

    /**
     * The cast to the type parameter is unchecked, so the original Throwable is thrown unchanged
     * even when checked; its RuntimeException return type lets callers write throw before the
     * call.
     */
    private static <T extends Throwable> java.lang.RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
