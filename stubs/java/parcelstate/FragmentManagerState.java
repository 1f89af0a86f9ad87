// Stand-in (skeleton): library internal androidx.fragment.app.FragmentManagerState (package-private in the served androidx.fragment) under the stand-in name parcelstate.FragmentManagerState, used by app.bluetooth.scan.ParcelCreator; reached only from the library cases of part B's merged switch classes; not part of any job.
package parcelstate;

import java.util.ArrayList;

public class FragmentManagerState {
    public ArrayList<String> mActive;
    public ArrayList<String> mAdded;
    public BackStackRecordState[] mBackStack;
    public int mBackStackIndex;
    public String mPrimaryNavActiveWho;
    public ArrayList<String> mBackStackStateKeys;
    public ArrayList<BackStackState> mBackStackStates;
    public ArrayList<FragmentManager.LaunchedFragmentInfo> mLaunchedFragments;
}
