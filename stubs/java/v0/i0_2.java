// Stand-in (skeleton): library internal DataStore 1.1 Final state under part B's renamed name v0.i0_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

public class i0_2 extends r0_2 {

    /** finalException */
    public final Throwable b;

    public i0_2(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.b = finalException;
    }
}
