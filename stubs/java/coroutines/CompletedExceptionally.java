// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name coroutines.CompletedExceptionally, reached only from the library cases of part B's merged switch classes; not part of any job.
package coroutines;

public class CompletedExceptionally {
    public Throwable cause;
}
