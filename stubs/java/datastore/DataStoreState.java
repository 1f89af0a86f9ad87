// Stand-in (skeleton): library internal DataStore 1.1 State under part B's relocated name datastore.DataStoreState (v0.r0_2 extends it), reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package datastore;

public abstract class DataStoreState {

    /** version */
    public final int version;

    protected DataStoreState(int version) {
        this.version = version;
    }
}
