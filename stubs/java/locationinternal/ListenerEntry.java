// Stand-in (skeleton): library internal Play services location listener entry (holder = its ListenerHolder, clear()) under part B's renamed name locationinternal.ListenerEntry, reached only from the library cases of part B's merged switch classes; not part of any job.
package locationinternal;

public class ListenerEntry {
    public Holder holder;

    public static class Holder {
        public void clear() { throw new UnsupportedOperationException(); }
    }
}
