// Stand-in: RxJava 2 ScalarCallable (a source whose single value is read at once) under part B's renamed name tc.f_2; hands on to java.util.concurrent.Callable.
package tc;

public interface f_2<T> extends java.util.concurrent.Callable<T> {
    /** The value (R8 name of call without the checked exception). */
    T get();

    @Override
    default T call() { return get(); }
}
