// Stand-in (skeleton): library internal (WorkManager WorkSpec: q = expedited, j = constraints) under part B's renamed name t2.o_2, reached only from the library cases of part B's merged switch class androidx.lifecycle.StateMachineLambda; not part of any job.
package t2;

public class o_2 {
    public boolean q;
    public Object j;
}
