// Stand-in: Play services com.google.android.gms.tasks.OnFailureListener under part B's renamed name tasks.FailureListener.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
