// Stand-in: Play services com.google.android.gms.tasks.OnCompleteListener under part B's renamed name tasks.CompleteListener.
package tasks;

public interface CompleteListener<T> {
    void onComplete(Task<T> task);
}
