// Stand-in (skeleton): library internal DataStore 1.1 DataStoreImpl suspend lambda (R8-merged, the int picks the case) under part B's renamed name v0.l_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

public class l_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public l_2(z_2 store, Object continuation, int kind) {
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        throw new UnsupportedOperationException();
    }
}
