// Stand-in: Material DateValidatorPointForward under part B's renamed name com.google.android.material.datepicker.d_2; hands on to com.google.android.material.datepicker.DateValidatorPointForward.
package com.google.android.material.datepicker;

import android.os.Parcel;

public class d_2 implements CalendarConstraints.DateValidator {

    private final DateValidatorPointForward validator;

    public d_2(long point) {
        this.validator = DateValidatorPointForward.from(point);
    }

    @Override
    public boolean isValid(long date) {
        return validator.isValid(date);
    }

    @Override
    public int describeContents() {
        return validator.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        validator.writeToParcel(dest, flags);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && validator.equals(((d_2) other).validator);
    }

    @Override
    public int hashCode() {
        return validator.hashCode();
    }
}
