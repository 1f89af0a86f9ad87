// Stand-in (skeleton): library internal kotlin-reflect SmartList under part B's renamed name collections.CompactList, reached only from the library cases of part B's merged switch classes; not part of any job.
package collections;

/** A plain ArrayList stands for SmartList (a list that stores one element without an array). */
public class CompactList extends java.util.ArrayList<Object> {
    /** elementCount (CommonUtils.combineUnits reads it): the size. */
    public int getElementCount() {
        return size();
    }
}
