// Stand-in (skeleton): library internal (the actor's message queue; l = remaining-message counter, an AtomicInteger) under part B's renamed name q0.f_2, reached only from the library cases of part B's merged switch classes (androidx.lifecycle.r_2 / StateMachineLambda); not part of any job.
package q0;

public class f_2 {
    public Object l;
}
