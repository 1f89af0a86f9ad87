// Stand-in (skeleton): library internal DataStore 1.1 DataStoreImpl init lambda under part B's renamed name v0.k_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

public class k_2 implements kotlin.jvm.functions.Function1<Object, Object> {

    public k_2(z_2 store, Object initializer, Object continuation) {
    }

    @Override
    public Object invoke(Object p1) {
        throw new UnsupportedOperationException();
    }
}
