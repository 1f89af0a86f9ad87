// Stand-in (skeleton): library internal DataStore 1.1 UnInitialized state under part B's renamed name v0.s0_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

public class s0_2 extends r0_2 {

    public s0_2() {
        super(-1);
    }
}
