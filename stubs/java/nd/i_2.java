// Stand-in (skeleton): library internal kotlin.Result.Failure under part B's renamed name nd.i_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package nd;

public class i_2 {
}
