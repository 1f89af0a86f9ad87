// Stand-in (skeleton): library internal renamed by R8 (RxAndroidBle internals, by use), reached only from the library cases of part B's merged switch classes; not part of any job. Members as called; bodies throw.
package qb;

/** a javax.inject.Provider (lc.b_2) */
public interface c_2 extends lc.b_2 {
}
