// Stand-in for the CountryPicker library (not served by any reachable registry).
// Replaces com.mukesh.countrypicker.OnCountryPickerListener: called with the country the user
// picked in the dialog.
package com.mukesh.countrypicker;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
