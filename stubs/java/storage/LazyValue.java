// Stand-in (skeleton): kotlin.Lazy under part B's renamed name storage.LazyValue; members are those part B calls, with bodies that throw until a job needs them.
package storage;

public class LazyValue {
    /** invoke(): the computed value */
    public Object invoke() { throw new UnsupportedOperationException(); }
}
