// Stand-in (skeleton): library internal kotlin-reflect TypeConstructor (renamed) under part B's renamed name mg.WorkDispatcher, reached only from the library cases of part B's merged switch classes; not part of any job.
package mg;

public class WorkDispatcher implements pg.h {
    /** declaration descriptor */
    public re.h h() { throw new UnsupportedOperationException(); }
    /** supertypes */
    public java.util.Collection i() { throw new UnsupportedOperationException(); }
}
