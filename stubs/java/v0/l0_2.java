// Stand-in (skeleton): library internal DataStore 1.1 ReadException state under part B's renamed name v0.l0_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

public class l0_2 extends r0_2 {

    /** readException */
    public final Throwable b;

    public l0_2(Throwable readException, int version) {
        super(version);
        this.b = readException;
    }
}
