// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name jobs.CoroutineFactory, reached only from the library cases of part B's merged switch classes; not part of any job.
package jobs;

public class CoroutineFactory {
    /** listen(constraintsTracker, spec, dispatcher, listener): the job that tracks the spec's constraints (skeleton) */
    public static coroutines.JobHandle create(Object scope, Object item, Object config, Object listener) { throw new UnsupportedOperationException(); }
}
