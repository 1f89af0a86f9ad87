// Stand-in: Play services com.google.android.gms.tasks.OnSuccessListener under part B's renamed name tasks.SuccessListener.
package tasks;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
