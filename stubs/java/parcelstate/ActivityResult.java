// Stand-in (skeleton): library internal androidx.activity.result.ActivityResult(Parcel) constructor (package-private in the served androidx.activity) under the stand-in name parcelstate.ActivityResult, used by app.bluetooth.scan.ParcelCreator; reached only from the library cases of part B's merged switch classes; not part of any job.
package parcelstate;

import android.os.Parcel;

public class ActivityResult {
    public ActivityResult(Parcel in) {
        throw new UnsupportedOperationException();
    }
}
