// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name async.Deferred, reached only from the library cases of part B's merged switch classes; not part of any job.
package async;

public class Deferred {
}
