// Stand-in (skeleton): library internal com.google.android.material.datepicker.Month (package-private in the served Material) under the stand-in name parcelstate.Month, used by app.bluetooth.scan.ParcelCreator; reached only from the library cases of part B's merged switch classes; not part of any job.
package parcelstate;

public class Month {
    public static Month create(int year, int month) {
        throw new UnsupportedOperationException();
    }
}
