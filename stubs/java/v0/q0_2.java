// Stand-in (skeleton): library internal DataStore 1.1 InterProcessCoordinator under part B's renamed name v0.q0_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

public class q0_2 {

    /** lock(block) */
    public Object b(Object block) {
        throw new UnsupportedOperationException();
    }

    /** lock(block, continuation) */
    public Object b(Object block, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
