// Stand-in (skeleton): library internal recyclerview AdapterHelper.UpdateOp under part B's relocated name app.recycler.UpdateOp, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.recycler;

public class UpdateOp {

    public int cmd;
    public int positionStart;
    public int itemCount;
    public Object payload;
}
