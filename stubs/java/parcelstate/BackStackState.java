// Stand-in (skeleton): library internal androidx.fragment.app.BackStackState (package-private in the served androidx.fragment) under the stand-in name parcelstate.BackStackState, used by app.bluetooth.scan.ParcelCreator; reached only from the library cases of part B's merged switch classes; not part of any job.
package parcelstate;

import android.os.Parcel;
import android.os.Parcelable;

public class BackStackState {
    public static Parcelable.Creator<BackStackState> CREATOR;

    public BackStackState(Parcel in) {
        throw new UnsupportedOperationException();
    }
}
