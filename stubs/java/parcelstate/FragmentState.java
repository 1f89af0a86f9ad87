// Stand-in (skeleton): library internal androidx.fragment.app.FragmentState (package-private in the served androidx.fragment) under the stand-in name parcelstate.FragmentState, used by app.bluetooth.scan.ParcelCreator; reached only from the library cases of part B's merged switch classes; not part of any job.
package parcelstate;

import android.os.Parcel;

public class FragmentState {
    public FragmentState(Parcel in) {
        throw new UnsupportedOperationException();
    }
}
