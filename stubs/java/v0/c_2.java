// Stand-in (skeleton): library internal DataStore 1.1 Data state under part B's renamed name v0.c_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

public class c_2 extends datastore.DataStoreAction {

    /** value */
    public final Object b;

    public c_2(Object value, int version) {
        super(version);
        this.b = value;
    }
}
