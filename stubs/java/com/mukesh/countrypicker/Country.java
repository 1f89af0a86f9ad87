// Stand-in for the CountryPicker library (not served by any reachable registry).
// Replaces com.mukesh.countrypicker.Country: one country with its ISO code, display name,
// dial code ("+33") and flag drawable id (0 here, this stand-in ships no flag images).
package com.mukesh.countrypicker;

public class Country {
    private final String code;
    private final String name;
    private final String dialCode;
    private final int flag;

    public Country(String code, String name, String dialCode, int flag) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getFlag() {
        return flag;
    }
}
