// Stand-in (skeleton): library internal kotlin.collections under part B's renamed name listbuilding.GrowableList, reached only from the library cases of part B's merged switch classes; not part of any job.
package listbuilding;

public class GrowableList {
    public <T> T checkMutable() { throw new UnsupportedOperationException(); }
    public boolean readOnly;
    public int length;
    public static final GrowableList EMPTY = new GrowableList();
    public GrowableList(int p0) {}
    public GrowableList() {}
}
