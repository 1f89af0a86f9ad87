// Stand-in (skeleton): library internal scheduler singleton under part B's renamed name worklog.Scheduler, reached only from the library cases of part B's merged switch classes; not part of any job.
package worklog;

public class Scheduler {
    public static Scheduler getInstance() { throw new UnsupportedOperationException(); }
}
