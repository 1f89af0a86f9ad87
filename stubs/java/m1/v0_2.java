// Stand-in: androidx RecyclerView.ViewHolder under part B's renamed name m1.v0_2; hands on to androidx.recyclerview.widget.RecyclerView.ViewHolder.
package m1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class v0_2 extends RecyclerView.ViewHolder {

    /** itemView */
    public final View a;

    public v0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
