// Stand-in: androidx RecyclerView.Adapter under part B's renamed name m1.y_2; hands on to androidx.recyclerview.widget.RecyclerView.Adapter.
package m1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Part B's adapters implement the renamed callbacks; the real ones hand on to them:
 * a getItemCount, e onBindViewHolder, f onCreateViewHolder (R8 dropped the unused viewType).
 */
public abstract class y_2 extends RecyclerView.Adapter<v0_2> {

    /** getItemCount() */
    public abstract int a();

    /** onBindViewHolder(holder, position) */
    public abstract void e(v0_2 holder, int position);

    /** onCreateViewHolder(parent, viewType) */
    public abstract v0_2 f(ViewGroup parent);

    /** notifyDataSetChanged() */
    public final void c() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(v0_2 holder, int position) {
        e(holder, position);
    }

    @Override
    public v0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return f(parent);
    }
}
