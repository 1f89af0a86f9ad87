// Stand-in (skeleton): library internal com.google.android.material.datepicker.CalendarConstraints(Month, Month, DateValidator, Month, int) constructor (private in the served Material) under the stand-in name parcelstate.CalendarConstraints, used by app.bluetooth.scan.ParcelCreator; reached only from the library cases of part B's merged switch classes; not part of any job.
package parcelstate;

public class CalendarConstraints {
    public CalendarConstraints(Month start, Month end, Object validator, Month openAt, int firstDayOfWeek) {
        throw new UnsupportedOperationException();
    }
}
