// Stand-in (skeleton): library internal (a sessions dispatcher: lock a, with a(continuation) to acquire and c() to release; a(subscriber) lists its items) under part B's renamed name y9.d_2, reached only from the library cases of part B's merged switch class androidx.lifecycle.StateMachineLambda; not part of any job.
package y9;

public final class d_2 {
    public static final Lock a = new Lock();

    private d_2() {
    }

    public static java.util.List<Object> a(k9.a_2 subscriber) {
        throw new UnsupportedOperationException();
    }

    public static final class Lock {
        public Object a(Object continuation) {
            throw new UnsupportedOperationException();
        }

        public void c() {
            throw new UnsupportedOperationException();
        }
    }
}
