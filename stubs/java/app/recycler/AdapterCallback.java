// Stand-in (skeleton): library internal recyclerview AdapterHelper.Callback (RecyclerView's) under part B's relocated name app.recycler.AdapterCallback, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterCallback {

    /** the RecyclerView (this$0) */
    public RecyclerView recyclerView;

    /** onDispatchFirstPass / onDispatchSecondPass */
    public abstract void onDispatch(UpdateOp op);

    /** offsetPositionsForAdd(positionStart, itemCount) */
    public abstract void offsetForAdd(int positionStart, int itemCount);

    /** markViewHoldersUpdated(positionStart, itemCount) */
    public abstract void markItemsChanged(int positionStart, int itemCount);

    /** offsetPositionsForMove(from, to) */
    public abstract void offsetForMove(int from, int to);
}
