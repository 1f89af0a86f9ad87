// Stand-in: Play services com.google.android.gms.tasks.RuntimeExecutionException under part B's renamed name tasks.TaskExecutionException.
package tasks;

public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
