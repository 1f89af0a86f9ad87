/*
 * Handles the confirm click of a manual-location dialog. It reads latitude and longitude from two
 * fields, validates them, stores them as floats in shared preferences, refreshes the fragment's
 * button and closes the dialog. Each rejected input shows a toast and leaves the dialog open.
 */
package app.profile;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import appscope.ServiceScope;

import com.norlenor.sherif.ApplicationMonSherif;

import kotlinsupport.Intrinsics;

import logging.ConnectionStatusInfo;

import rxpreferences.RxSharedPreferences;

import strings.NumberUtils;
import strings.StringUtils;

public final class ManualLocationListener implements View.OnClickListener {
    public final EditText latitudeField;
    public final EditText longitudeField;
    public final Context context;
    public final ProfileFragment viewModel;
    public final Dialog dialog;

    public ManualLocationListener(EditText latitudeField, EditText longitudeField, Context context, ProfileFragment viewModel, Dialog dialog) {
        this.latitudeField = latitudeField;
        this.longitudeField = longitudeField;
        this.context = context;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    private final void handleClick(EditText editText, EditText editText2, Context context, ProfileFragment profileFragment, Dialog dialog) {
        Double d;
        Double d2;
        try {
            // Surrounding whitespace is dropped before the emptiness check, so a field of spaces
            // counts as empty.
            String obj = StringUtils.trim(editText.getText().toString()).toString();
            String obj2 = StringUtils.trim(editText2.getText().toString()).toString();
            if (obj.length() == 0 || obj2.length() == 0) {
                Toast.makeText(context, "Veuillez remplir les deux champs.", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Text that isNumeric accepts but parseDouble rejects still ends up null through
                // the catch, so both routes lead to the same invalid-value toast.
                if (NumberUtils.isNumeric(obj)) {
                    d = Double.valueOf(Double.parseDouble(obj));
                } else {
                    d = null;
                }
            } catch (NumberFormatException unused) {
                d = null;
            }
            try {
                if (NumberUtils.isNumeric(obj2)) {
                    d2 = Double.valueOf(Double.parseDouble(obj2));
                } else {
                    d2 = null;
                }
            } catch (NumberFormatException unused2) {
                d2 = null;
            }
            if (d == null || d2 == null) {
                Toast.makeText(context, "Veuillez entrer des valeurs numériques valides.", Toast.LENGTH_SHORT).show();
                return;
            }
            double doubleValue = d.doubleValue();
            // Latitude is checked first, so with both values out of range only the latitude toast
            // shows; bounds are inclusive, so 90 and -180 pass, and a NaN fails both comparisons.
            if (-90.0d <= doubleValue && doubleValue <= 90.0d) {
                double doubleValue2 = d2.doubleValue();
                if (-180.0d <= doubleValue2 && doubleValue2 <= 180.0d) {
                    // Stored as float, so only about seven significant digits survive; the log
                    // uses these floats while the toast prints the full Double values.
                    float doubleValue3 = (float) d.doubleValue();
                    float doubleValue4 = (float) d2.doubleValue();
                    RxSharedPreferences rxSharedPreferences = (RxSharedPreferences) profileFragment.rxSharedPreferences;
                    // An uninitialised preference field throws here; the catch below reports it,
                    // and the dialog stays open with nothing stored.
                    if (rxSharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rxSharedPreferences");
                        throw null;
                    }
                    rxSharedPreferences.getFloat("SHARED_PREF_LOCATION_LATITUDE").set(doubleValue3);
                    // Latitude is already written when this second check runs, so a failure here
                    // leaves only the latitude stored.
                    RxSharedPreferences rxSharedPreferences2 = (RxSharedPreferences) profileFragment.rxSharedPreferences;
                    if (rxSharedPreferences2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rxSharedPreferences");
                        throw null;
                    }
                    rxSharedPreferences2.getFloat("SHARED_PREF_LOCATION_LONGITUDE").set(doubleValue4);
                    io.sentry.internal.debugmeta.c_2 debugMeta = io.sentry.internal.debugmeta.c_2.n;
                    if (debugMeta != null) {
                        debugMeta.F(true);
                    }
                    ServiceScope serviceScope = ApplicationMonSherif.appScope;
                    ConnectionStatusInfo.log("L'utilisateur a défini manuellement sa localisation sur l'application " + ((float) d.doubleValue()) + " " + ((float) d2.doubleValue()));
                    // Called only after both values are stored.
                    profileFragment.updateManualLocationButton();
                    Toast.makeText(context, "Localisation définie (" + d + ", " + d2 + ") !", Toast.LENGTH_SHORT).show();
                    // Dismissed only on this success path; every other outcome, including
                    // exceptions, keeps the dialog open.
                    dialog.dismiss();
                    return;
                }
                Toast.makeText(context, "La longitude doit être comprise entre -180 et 180.", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(context, "La latitude doit être comprise entre -90 et 90.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            handleClick(this.latitudeField, this.longitudeField, this.context, this.viewModel, this.dialog);
        } catch (Exception e) {
            io.sentry.config.a_2.y(e);
        }
    }
}
