// Stand-in (skeleton): library internal Play services under part B's renamed name n5.g, reached only from the library cases of part B's merged switch classes; not part of any job.
package n5;

public class g {
    /** the TaskCompletionSource (i = trySetResult) */
    public Source a;
    public <T> T a(Object p0) { throw new UnsupportedOperationException(); }

    public static class Source {
        public boolean i(Object result) { throw new UnsupportedOperationException(); }
    }
}
