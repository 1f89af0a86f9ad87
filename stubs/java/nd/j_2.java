// Stand-in (skeleton): library internal kotlin ResultKt (createFailure) under part B's renamed name nd.j_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package nd;

public class j_2 {
    /** Result.Failure: exception k */
    public Throwable k;
    /** Result.exceptionOrNull(raw result) */
    public static Throwable a(Object p0) { return p0 instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) p0).exception : null; }
}
