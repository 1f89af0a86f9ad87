// Stand-in: Play services com.google.android.gms.tasks.Continuation under part B's renamed name tasks.TaskContinuationFn.
package tasks;

public interface TaskContinuationFn<T, R> {
    R then(Task<T> task) throws Exception;
}
