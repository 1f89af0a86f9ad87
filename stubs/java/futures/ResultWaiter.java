// Stand-in (skeleton): library internal Guava/androidx.concurrent waiter node (AbstractFuture.Waiter) under part B's renamed name futures.ResultWaiter, reached only from the library cases of part B's merged switch classes (CompatUtils' atomic helper); not part of any job.
package futures;

public class ResultWaiter {
}
