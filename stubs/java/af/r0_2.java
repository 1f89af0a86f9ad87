// Stand-in (skeleton): library internal (WorkManager constraints tracker: a = its controllers) under part B's renamed name af.r0_2, reached only from the library cases of part B's merged switch class androidx.lifecycle.StateMachineLambda; not part of any job.
package af;

public class r0_2 {
    public java.util.List<Object> a;
}
