// Stand-in (skeleton): library internal RecyclerView (AdapterHelper callback members: package-private offsetPositionRecordsForRemove, mItemsAddedOrRemoved, mState), reached only from the library cases of part B's merged switch classes; not part of any job.
package androidx.recyclerview.widget.skeleton;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewInternals extends RecyclerView {

    /** mItemsAddedOrRemoved (package-private in the library: a separate field here) */
    public boolean r0;
    /** mState (its mDeletedInvisibleItemCountSincePreviousLayout is c) */
    public final StateCounts o0 = new StateCounts();

    public RecyclerViewInternals(Context context) {
        super(context);
    }

    /** offsetPositionRecordsForRemove(positionStart, itemCount, applyToPreLayout) */
    public void Q(int positionStart, int itemCount, boolean applyToPreLayout) {
        throw new UnsupportedOperationException();
    }

    public static class StateCounts {
        /** mDeletedInvisibleItemCountSincePreviousLayout */
        public int c;
    }
}
