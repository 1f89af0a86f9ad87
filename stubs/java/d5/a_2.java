// Stand-in (skeleton): library internal (WorkManager main-thread executor) under part B's renamed name d5.a_2, reached only from the library cases of part B's merged switch class androidx.lifecycle.StateMachineLambda; not part of any job.
package d5;

public class a_2 implements java.util.concurrent.Executor {
    @Override
    public void execute(Runnable command) {
        throw new UnsupportedOperationException();
    }
}
