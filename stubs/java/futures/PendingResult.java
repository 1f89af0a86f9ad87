// Stand-in (skeleton): library internal Guava/androidx.concurrent future (AbstractFuture: value, listeners, waiters) under part B's renamed name futures.PendingResult, reached only from the library cases of part B's merged switch classes (CompatUtils' atomic helper); not part of any job.
package futures;

public class PendingResult {
}
