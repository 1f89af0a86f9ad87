// Stand-in (skeleton): library internal Room 2.7 PooledConnection (Transactor) under part B's renamed name n1.d0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n1;

public interface d0_2 {

    /** inTransaction(continuation) */
    Object d(Object continuation);

    /** withTransaction(type, block, continuation) */
    Object a(c0_2 type, Object block, Object continuation);
}
