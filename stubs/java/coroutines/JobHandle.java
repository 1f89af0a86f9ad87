// Stand-in: kotlinx.coroutines.Job under part B's renamed name coroutines.JobHandle; hands on to kotlinx.coroutines.Job.
package coroutines;

public interface JobHandle extends kotlinx.coroutines.Job {
    /** Job.Key, reachable as JobHandle.Key */
    kotlinx.coroutines.Job.Key Key = kotlinx.coroutines.Job.Key;
}
