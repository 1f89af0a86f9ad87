// Stand-in (skeleton): library internal androidx.fragment.app.BackStackRecordState (package-private in the served androidx.fragment) under the stand-in name parcelstate.BackStackRecordState, used by app.bluetooth.scan.ParcelCreator; reached only from the library cases of part B's merged switch classes; not part of any job.
package parcelstate;

import android.os.Parcel;
import android.os.Parcelable;

public class BackStackRecordState {
    public static Parcelable.Creator<BackStackRecordState> CREATOR;

    public BackStackRecordState(Parcel in) {
        throw new UnsupportedOperationException();
    }
}
