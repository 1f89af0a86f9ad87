// Stand-in (skeleton): library internal kotlin-reflect scopes (by package) under part B's renamed name fg.q_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package fg;

public class q_2 {
    /** getContributedClassifier(name, location) (skeleton) */
    public <T> T d(Object name, Object location) { throw new UnsupportedOperationException(); }
}
