// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name params.EventFlow, reached only from the library cases of part B's merged switch classes; not part of any job.
package params;

/** parameter descriptor */
public interface EventFlow {
}
