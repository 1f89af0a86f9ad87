// Stand-in (skeleton): library internal Guava/androidx.concurrent listener node (AbstractFuture.Listener) under part B's renamed name futures.ResultListener, reached only from the library cases of part B's merged switch classes (CompatUtils' atomic helper); not part of any job.
package futures;

public class ResultListener {
}
