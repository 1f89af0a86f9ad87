// Stand-in (skeleton): library internal WorkManager ConstraintController under part B's renamed name q2.d_2, reached only from the library cases of part B's merged switch classes; not part of any job.
package q2;

public abstract class d_2 {

    /** hasConstraint(workSpec) */
    public abstract boolean c(Object workSpec);

    /** track(constraints) */
    public abstract dh.g a(Object constraints);
}
