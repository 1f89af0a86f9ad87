// Stand-in (skeleton): library internal result dispatcher (add(intent, code)) under part B's renamed name n2.ResultDispatcher, reached only from the library cases of part B's merged switch classes; not part of any job.
package n2;

public class ResultDispatcher {
    public void add(android.content.Intent intent, int code) { throw new UnsupportedOperationException(); }
}
