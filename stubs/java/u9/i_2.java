// Stand-in (skeleton): library internal (androidx.datastore SimpleActor: scope k, consumer l, onUndelivered m, message queue n) under part B's renamed name u9.i_2, reached only from the library cases of part B's merged switch classes (androidx.lifecycle.r_2 / StateMachineLambda); not part of any job.
package u9;

public class i_2 {
    public Object k;
    public Object l;
    public Object m;
    public Object n;
}
