// Stand-in (skeleton): library internal DataStore 1.1 DataStoreImpl under part B's renamed name v0.z_2, reached only from the library cases of part B's merged switch classes (v0.DataStoreImpl hands on to datastore 1.0.0 instead); not part of any job.
package v0;

public class z_2 {

    /** scope */
    public ah.w_2 l;
    /** inMemoryCache */
    public Cache q;
    /** writeActor */
    public Actor u;
    /** storageConnectionDelegate (a SynchronizedLazyImpl) */
    public LazyRef s;

    /** coordinator */
    public q0_2 i() {
        throw new UnsupportedOperationException();
    }

    /** readDataOrHandleCorruption(store, hasWriteFileLock) */
    public static Object h(z_2 store, boolean hasWriteFileLock) {
        throw new UnsupportedOperationException();
    }

    /** readAndInitOrPropagateAndThrowFailure(store, continuation) */
    public static Object e(z_2 store, Object continuation) {
        throw new UnsupportedOperationException();
    }

    /** handleUpdate(store, update, continuation) */
    public static Object b(z_2 store, j0_2 update, Object continuation) {
        throw new UnsupportedOperationException();
    }

    /** DataStoreInMemoryCache */
    public static class Cache {
        /** flow */
        public Object a;

        /** currentState */
        public r0_2 b() {
            throw new UnsupportedOperationException();
        }

        /** tryUpdate(state) */
        public Object d(Object state) {
            throw new UnsupportedOperationException();
        }
    }

    /** SimpleActor */
    public static class Actor {
        /** messageQueue */
        public Object m;
        /** remainingMessages holder (q0.f_2) */
        public Object n;
        /** scope */
        public Object k;
    }

    /** SynchronizedLazyImpl */
    public static class LazyRef {
        /** _value */
        public Object l;

        public Object getValue() {
            throw new UnsupportedOperationException();
        }
    }
}
