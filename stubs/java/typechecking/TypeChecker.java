// Stand-in (skeleton): library internal kotlin-reflect / kotlin-metadata internals under part B's renamed name typechecking.TypeChecker, reached only from the library cases of part B's merged switch classes; not part of any job.
package typechecking;

public class TypeChecker {
    public boolean isSubtypeOf(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T equalTypes(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
