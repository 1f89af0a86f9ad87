// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name scheduling.Pool, reached only from the library cases of part B's merged switch classes; not part of any job.
package scheduling;

public class Pool {
    public java.util.Collection<Object> tickets; // L2b: a collection (TaskDispatcher case 14 removes from it)
}
