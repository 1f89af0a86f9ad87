// Stand-in (skeleton): library internal kotlinx.coroutines.flow.Flow under part B's renamed name app.coroutines.Flow, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.coroutines;

public interface Flow {
    default <T> T collect(Object p0, Object p1) { throw new UnsupportedOperationException(); }
}
