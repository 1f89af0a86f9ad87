// Stand-in (skeleton): library internal DataStore 1.1 State under part B's renamed name v0.r0_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

public abstract class r0_2 extends datastore.DataStoreState {

    /** version */
    public final int a;

    public r0_2(int version) {
        super(version);
        this.a = version;
    }
}
