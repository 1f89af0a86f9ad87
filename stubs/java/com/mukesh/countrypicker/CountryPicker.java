// Stand-in for the CountryPicker library (not served by any reachable registry).
// Replaces com.mukesh.countrypicker.CountryPicker and its Builder. Countries come from
// java.util.Locale's ISO country list, dial codes from libphonenumber's PhoneNumberUtil.
// showDialog() shows a plain list dialog (with a filter box when canSearch is on);
// getCountryFromSIM() reads the SIM's country from the TelephonyManager.
package com.mukesh.countrypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CountryPicker {
    private final Context context;
    private final boolean canSearch;
    private final OnCountryPickerListener listener;

    private CountryPicker(Builder builder) {
        this.context = builder.context;
        this.canSearch = builder.canSearch;
        this.listener = builder.listener;
    }

    /** Country of the SIM card, or null when there is no SIM or its country is unknown. */
    public Country getCountryFromSIM() {
        if (context == null) {
            return null;
        }
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            return null;
        }
        String iso = telephonyManager.getSimCountryIso();
        if (iso == null || iso.trim().isEmpty()) {
            return null;
        }
        return countryFor(iso.trim().toUpperCase(Locale.ROOT));
    }

    /** Shows the list of countries; a tap hands the country to the listener and closes it. */
    public void showDialog(Activity activity) {
        final List<Country> countries = allCountries();
        final Map<String, Country> byLabel = new HashMap<>();
        List<String> labels = new ArrayList<>();
        for (Country country : countries) {
            String label = country.getName() + " (" + country.getDialCode() + ")";
            byLabel.put(label, country);
            labels.add(label);
        }

        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels);
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (canSearch) {
            EditText search = new EditText(activity);
            search.setHint(android.R.string.search_go);
            search.setSingleLine(true);
            search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    adapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            layout.addView(search);
        }
        layout.addView(listView);

        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Country picked = byLabel.get(adapter.getItem(position));
            dialog.dismiss();
            if (picked != null && listener != null) {
                listener.onSelectCountry(picked);
            }
        });
        dialog.show();
    }

    private static Country countryFor(String iso) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        if (!util.getSupportedRegions().contains(iso)) {
            return null;
        }
        int dial = util.getCountryCodeForRegion(iso);
        String name = new Locale("", iso).getDisplayCountry();
        return new Country(iso, name, "+" + dial, 0);
    }

    private static List<Country> allCountries() {
        List<Country> countries = new ArrayList<>();
        for (String iso : Locale.getISOCountries()) {
            Country country = countryFor(iso);
            if (country != null) {
                countries.add(country);
            }
        }
        Collections.sort(countries, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        return countries;
    }

    public static class Builder {
        private Context context;
        private boolean canSearch;
        private OnCountryPickerListener listener;

        public Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder canSearch(boolean canSearch) {
            this.canSearch = canSearch;
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }
}
