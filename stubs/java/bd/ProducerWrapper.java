// Stand-in (skeleton): library internal kotlinx.coroutines flow producer wrapper under part B's renamed name bd.ProducerWrapper, reached only from the library cases of part B's merged switch classes; not part of any job.
package bd;

public class ProducerWrapper {
    public ProducerWrapper(Object block) { throw new UnsupportedOperationException(); }
}
