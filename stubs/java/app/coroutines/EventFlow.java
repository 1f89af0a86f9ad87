// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name app.coroutines.EventFlow, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.coroutines;

public class EventFlow {
    public <T> T setValue(Object p0) { throw new UnsupportedOperationException(); }
}
