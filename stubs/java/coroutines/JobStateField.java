// Stand-in (skeleton): library internal kotlinx.coroutines under part B's renamed name coroutines.JobStateField, reached only from the library cases of part B's merged switch classes; not part of any job.
package coroutines;

public class JobStateField {
    public static final JobStateField STATE = new JobStateField();

    /** the job's state (atomic field read) */
    public Object get(Object job) { throw new UnsupportedOperationException(); }
}
