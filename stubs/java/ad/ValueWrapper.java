// Stand-in (skeleton): library internal kotlinx.coroutines flow value wrapper under part B's renamed name ad.ValueWrapper, reached only from the library cases of part B's merged switch classes; not part of any job.
package ad;

public class ValueWrapper {
    public ValueWrapper(int kind, Object value) { throw new UnsupportedOperationException(); }
}
