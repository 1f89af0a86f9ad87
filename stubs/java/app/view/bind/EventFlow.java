// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name app.view.bind.EventFlow, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.view.bind;

public class EventFlow {
    public EventFlow() {}
    public EventFlow(int p0, boolean p1) {}
    public <T> T add(Object p0, Object p1) { throw new UnsupportedOperationException(); }
    public <T> T removeAll(Object p0) { throw new UnsupportedOperationException(); }
}
