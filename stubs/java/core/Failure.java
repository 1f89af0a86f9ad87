// Stand-in (skeleton): library internal kotlin.Result.Failure under part B's renamed name core.Failure, reached only from the library cases of part B's merged switch classes; not part of any job.
package core;

public class Failure {
    /** the exception (Result.Failure.exception) */
    public Throwable exception;

    public Failure() {
    }

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
