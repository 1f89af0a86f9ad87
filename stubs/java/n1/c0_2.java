// Stand-in (skeleton): library internal Room 2.7 Transactor.SQLiteTransactionType under part B's renamed name n1.c0_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package n1;

public enum c0_2 {
    DEFERRED, IMMEDIATE, EXCLUSIVE
}
