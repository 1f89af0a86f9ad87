// Stand-in (skeleton): library internal DataStore 1.1 ReadException-free "stale data" state under part B's renamed name v0.k0, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

public class k0 extends r0_2 {

    public k0(int version) {
        super(version);
    }
}
