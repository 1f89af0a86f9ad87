// Stand-in (skeleton): library internal androidx.fragment.app.FragmentManager.LaunchedFragmentInfo (package-private in the served androidx.fragment) under the stand-in name parcelstate.FragmentManager.LaunchedFragmentInfo, used by app.bluetooth.scan.ParcelCreator; reached only from the library cases of part B's merged switch classes; not part of any job.
package parcelstate;

import android.os.Parcelable;

public final class FragmentManager {
    private FragmentManager() {
    }

    public static class LaunchedFragmentInfo {
        public static Parcelable.Creator<LaunchedFragmentInfo> CREATOR;
        public String mWho;
        public int mRequestCode;
    }
}
