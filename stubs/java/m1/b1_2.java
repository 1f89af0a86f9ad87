// Stand-in (skeleton): library internal recyclerview RecyclerView.ViewHolder bookkeeping (position holder) under part B's renamed name m1.b1_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package m1;

public class b1_2 {

    /** mPosition */
    public int k;
}
