/*
 * Runs one of several screen actions on a View click, chosen by the integer kind fixed at
 * construction; onClick casts target to the type that kind expects, so a mismatched pair fails
 * with ClassCastException. Actions start coroutine work, finish a screen and reopen MainActivity,
 * pass form input to a view model, edit a text field, export stored events to a cache file, or
 * show an instructions dialog. A null required field on the target makes its branch call ce.j_2.n
 * with the field's name and end in throw null. Most branches pass any caught Exception to
 * io.sentry.config.a_2.y rather than throwing.
 */
package app.callbacks;

import ah.g0_2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.r0_2;

import bindings.SplitTextBinding;

import com.github.ialokim.phonefield.PhoneInputLayout;
import com.google.gson.GsonBuilder;
import com.norlenor.sherif.R;
import com.norlenor.sherif.ui.alarmselection.AlarmSelectionActivity;
import com.norlenor.sherif.ui.contactcreation.ContactCreationActivity;
import com.norlenor.sherif.ui.main.MainActivity;
import com.norlenor.sherif.ui.recordSyncTutorialPopup.PopupSyncTutorial;
import com.norlenor.sherif.ui.recordpassword.RecordPasswordActivityCreation;
import com.norlenor.sherif.ui.splashscreen.SplashscreenActivity;

import app.dispatch2.SwitchingDelegate;
import support.RecordPasswordCreationBinding;

import app.contactresult.ContactResultViewModel;

import java.io.File;
import java.util.List;
import java.util.Set;

import app.profile.ProfileFragment;

import mapping.EventMapper;

import recordpassword.CoroutineBlock;
import app.recordpassword.PinViewModel;

import eventlog.EventRepository;

import app.callbacks.SupportFragment;
import com.norlenor.sherif.ui.settings.SettingsActivity;

import app.splash.SplashViewModel;

import tutorial.TutorialListener;
import ui.view.TutorialPopup;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 11 have their own cases, and every other value,
     * including the 12 set by the ProfileFragment constructor, runs the default branch, which
     * needs target to be a Context.
     */
    public final int kind;

    /**
     * kind and target must agree because each case casts target to one concrete class; for example
     * kind 5 needs a SplashscreenActivity and kind 10 a SupportFragment.
     */
    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The object the chosen action works on; onClick reads it once into a local and casts it per
     * branch.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0: a null dialog holder makes the click do nothing; otherwise its l
                    // field serves both as the lifecycle owner whose scope runs the block and as
                    // an argument of that block, together with its m field.
                    io.sentry.internal.debugmeta.c_2 builder = ((PremiumDialogFragment) target).getDialogHolder();
                    if (builder != null) {
                        f.i_2 activity = (f.i_2) builder.l;
                        ah.y_2.q(r0_2.b(activity), null, null, new androidx.lifecycle.r_2(activity, builder.m, null, 12), 3);
                    }
                    return;
                }
            case 1:
                ((com.google.android.material.datepicker.o_2) target).b0();
                throw null;
            case 2:
                // Kind 2: each listener is cast to PopupSyncTutorial before the try, so a listener
                // of another type throws out of onClick, while a failure inside one listener's
                // finish or launch is reported and the loop moves on to the next.
                for (TutorialListener listener : (Set<TutorialListener>) ((TutorialPopup) target).getListeners()) {
                    PopupSyncTutorial tutorial = (PopupSyncTutorial) listener;
                    try {
                        tutorial.finish();
                        Intent intent = new Intent(tutorial, MainActivity.class);
                        // These two values are Intent.FLAG_ACTIVITY_CLEAR_TOP and
                        // Intent.FLAG_ACTIVITY_NEW_TASK, so activities above an existing
                        // MainActivity are cleared when it is started.
                        intent.addFlags(67108864);
                        intent.addFlags(268435456);
                        tutorial.startActivity(intent);
                    } catch (Exception ex) {
                        io.sentry.config.a_2.y(ex);
                    }
                }
                return;
            case 3:
                {
                    // Kind 3: submits the code typed into the four split fields of the password
                    // creation screen.
                    RecordPasswordActivityCreation creation = (RecordPasswordActivityCreation) target;
                    SwitchingDelegate dialogsManager = creation.mDialogsManager;
                    if (dialogsManager == null) {
                        ce.j_2.n("mDialogsManager");
                        throw null;
                    }
                    // The loading dialog is shown before the code is read and the work launched;
                    // this branch does not dismiss it itself.
                    dialogsManager.showDialog(new app.dialogs.LoadingDialog(), "");
                    PinViewModel viewModel = creation.recordPasswordActivityCreationViewModel;
                    if (viewModel == null) {
                        ce.j_2.n("recordPasswordActivityCreationViewModel");
                        throw null;
                    }
                    RecordPasswordCreationBinding binding = creation.binding;
                    if (binding == null) {
                        ce.j_2.n("binding");
                        throw null;
                    }
                    // binding is re-read and null-checked before each of the four fields, so every
                    // read fails the same way if binding was never set.
                    Editable first = ((SplitTextBinding) binding.passwordCode).first.getText();
                    RecordPasswordCreationBinding binding1 = creation.binding;
                    if (binding1 == null) {
                        ce.j_2.n("binding");
                        throw null;
                    }
                    Editable second = ((SplitTextBinding) binding1.passwordCode).second.getText();
                    RecordPasswordCreationBinding binding2 = creation.binding;
                    if (binding2 == null) {
                        ce.j_2.n("binding");
                        throw null;
                    }
                    Editable third = ((SplitTextBinding) binding2.passwordCode).third.getText();
                    RecordPasswordCreationBinding binding3 = creation.binding;
                    if (binding3 == null) {
                        ce.j_2.n("binding");
                        throw null;
                    }
                    Editable fourth = ((SplitTextBinding) binding3.passwordCode).fourth.getText();
                    // The four texts are joined in field order, for example 1, 2, 3 and 4 give the
                    // pattern 1234; an empty field simply shortens the string.
                    String pattern = "" + first + second + third + fourth;
                    try {
                        ah.w_2 scope = r0_2.c(viewModel);
                        ih.e_2 defaultDispatcher = g0_2.a;
                        // The block runs in the view model's own scope, so it is tied to the view
                        // model rather than to this activity.
                        ah.y_2.q(scope, ih.d_2.m, null, new androidx.lifecycle.MultiCaseSuspendLambda(pattern, viewModel, null, 3), 2);
                    } catch (Exception ex) {
                        io.sentry.config.a_2.y(ex);
                    }
                    return;
                }
            case 4:
                {
                    // Kind 4: finishes the alarm selection screen and returns to MainActivity with
                    // the same two flags as kind 2.
                    AlarmSelectionActivity activity = (AlarmSelectionActivity) target;
                    try {
                        activity.finish();
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.addFlags(67108864);
                        intent.addFlags(268435456);
                        activity.startActivity(intent);
                    } catch (Exception ex) {
                        // The report itself sits in a second try, so an exception thrown while
                        // reporting is reported once more instead of escaping onClick.
                        try {
                            io.sentry.config.a_2.y(ex);
                        } catch (Exception ex2) {
                            io.sentry.config.a_2.y(ex2);
                        }
                    }
                    return;
                }
            case 5:
                {
                    SplashscreenActivity activity = (SplashscreenActivity) target;
                    SplashViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        ce.j_2.n("splashscreenViewModel");
                        throw null;
                    }
                    // Kind 5: all the work is left to the view model, which receives the activity
                    // itself.
                    viewModel.proceed(activity);
                    return;
                }
            case 6:
                {
                    // Kind 6: the text fields are looked up by id in the activity's layout; if one
                    // is missing, the resulting NullPointerException is caught and reported and no
                    // contact is created.
                    ContactCreationActivity activity = (ContactCreationActivity) target;
                    try {
                        ContactResultViewModel viewModel = activity.contactCreationActivityViewModel;
                        if (viewModel == null) {
                            ce.j_2.n("contactCreationActivityViewModel");
                            throw null;
                        }
                        String firstName = ((EditText) activity.findViewById(R.id.create_contact_et_firstname)).getText()
                                .toString();
                        String lastName = ((EditText) activity.findViewById(R.id.create_contact_et_lastname)).getText()
                                .toString();
                        String email = ((EditText) activity.findViewById(R.id.create_contact_et_email)).getText()
                                .toString();
                        e4.i_2 phoneField = (PhoneInputLayout) activity.findViewById(R.id.phone_input_layout);
                        String phoneNumberE164;
                        // A missing phone view and a null getPhoneNumberE164 result both give an
                        // empty string, so createContact gets non-null text for every argument.
                        if (phoneField == null || (phoneNumberE164 = phoneField.getPhoneNumberE164()) == null) {
                            phoneNumberE164 = "";
                        }
                        // The phone number is passed before the email, unlike the order in which
                        // the fields are read.
                        viewModel.createContact(firstName, lastName, phoneNumberE164, email);
                    } catch (Exception ex) {
                        io.sentry.config.a_2.y(ex);
                    }
                    return;
                }
            case 7:
                {
                    // Kind 7: a null field in delegate.i makes the click do nothing; a null
                    // Editable only skips the clear, and p still runs.
                    r6.d_2 delegate = (r6.d_2) target;
                    EditText editText = delegate.i;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        delegate.p();
                    }
                    return;
                }
            case 8:
                ((r6.l_2) target).t();
                return;
            case 9:
                {
                    // Kind 9: toggles whether the text in delegate.f is masked by a
                    // PasswordTransformationMethod.
                    r6.w_2 delegate = (r6.w_2) target;
                    TextView field = delegate.f;
                    if (field != null) {
                        // The caret position is taken before the transformation changes, since
                        // swapping it re-applies the text and can move the cursor; getSelectionEnd
                        // gives -1 with no selection, and that case is not restored.
                        int selectionEnd = field.getSelectionEnd();
                        TextView current = delegate.f;
                        // A masked field is unmasked by setting null; any other method, including
                        // none, is replaced by the shared password instance, so each click flips
                        // the state.
                        if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            delegate.f.setTransformationMethod(null);
                        } else {
                            delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            delegate.f.setSelection(selectionEnd);
                        }
                        // p runs after every toggle, as it does after the clear in kind 7.
                        delegate.p();
                    }
                    return;
                }
            case 10:
                {
                    // Kind 10: reads every stored event, maps it to the export shape, writes it as
                    // indented JSON to events.json in the app cache directory, then asks the
                    // fragment to send it by email; a failure at any step is reported and the
                    // later steps are skipped.
                    SupportFragment fragment = (SupportFragment) target;
                    try {
                        EventRepository repository = fragment.roomEventRepository;
                        if (repository == null) {
                            ce.j_2.n("roomEventRepository");
                            throw null;
                        }
                        List list = repository.getEvents();
                        Context context = fragment.P();
                        String json = new GsonBuilder().setPrettyPrinting().create().toJson(EventMapper.toExportList(list));
                        File file = new File(context.getCacheDir(), "events.json");
                        io.sentry.config.a_2.A(file, json);
                        // Reached only when the write call returned without throwing, so sending
                        // follows the file written just above.
                        fragment.sendEventsByEmail();
                    } catch (Exception ex) {
                        io.sentry.config.a_2.y(ex);
                    }
                    return;
                }
            case 11:
                {
                    SettingsActivity fragment = (SettingsActivity) target;
                    try {
                        LifecycleCoroutineScopeImpl scope = r0_2.b(fragment);
                        ih.e_2 defaultDispatcher = g0_2.a;
                        // Kind 11: the CoroutineBlock, built with selector value 5, runs in the
                        // settings activity's lifecycle scope, so it is bound to that activity's
                        // lifecycle.
                        ah.y_2.q(scope, ih.d_2.m, null, new CoroutineBlock(fragment, null, 5), 2);
                    } catch (Exception ex) {
                        io.sentry.config.a_2.y(ex);
                    }
                    return;
                }
            // Default, used by kind 12 and any other unlisted value: shows a dialog, in French,
            // explaining how to read a latitude and longitude from a map and type them in before
            // pressing ACTIVER.
            default:
                {
                    Context context = (Context) target;
                    try {
                        a3.r_2 builder = new a3.r_2(context);
                        // Title and message are written straight into the builder's params object
                        // before the OK button is added and k is called.
                        f.b_2 params = (f.b_2) builder.m;
                        params.d = "Documentation : position GPS manuelle";
                        params.f = "Vous allez saisir deux informations :\n\n\u2022 Latitude : position Nord/Sud\n\u2022 Longitude : position Est/Ouest\n\nComment les obtenir simplement :\n1) Ouvrez Google Maps\n2) Restez appuy\u00e9 sur l\u2019endroit o\u00f9 vous \u00eates (ou l\u2019endroit souhait\u00e9)\n3) Des chiffres apparaissent (ex : 48.8566, 2.3522)\n4) Recopiez la latitude dans le champ Latitude, et la longitude dans le champ Longitude\n\nExemple :\nLatitude : 52.62\nLongitude : 7.52\n\nEnsuite cliquez sur ACTIVER.";
                        builder.j("OK", null);
                        builder.k();
                    } catch (Exception ex) {
                        io.sentry.config.a_2.y(ex);
                    }
                    return;
                }
        }
    }

    /**
     * Fixes kind 12, which has no case of its own and so shows the GPS instructions dialog with
     * the given context as target.
     */
    public ActionClickListener(ProfileFragment screen, Context context) {
        this.kind = 12;
        this.target = context;
    }
}
