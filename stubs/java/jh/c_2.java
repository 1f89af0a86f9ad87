// Stand-in (skeleton): kotlinx.coroutines.sync (Mutex) (by package) under part B's renamed name jh.c_2; members are those part B calls, with bodies that throw until a job needs them.
package jh;

public class c_2 {
    /** unlock(owner) */
    public void e(Object p0) { throw new UnsupportedOperationException(); }

    /** lock() */
    public void l() { throw new UnsupportedOperationException(); }
}
