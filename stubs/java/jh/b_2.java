// Stand-in (skeleton): library internal kotlinx.coroutines.sync (Mutex) (by package) under part B's renamed name jh.b_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package jh;

public class b_2 {
}
