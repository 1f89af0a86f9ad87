// Stand-in (skeleton): library internal DataStore 1.1 Data state under part B's relocated name datastore.DataStoreAction (v0.c_2 extends it), reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package datastore;

public abstract class DataStoreAction extends v0.r0_2 {

    protected DataStoreAction(int version) {
        super(version);
    }
}
