// Stand-in: Play services tasks internal listener entry (zzm/zzo/zzq: executor + listener) under part B's renamed name tasks.ListenerRegistration.
package tasks;

import java.util.concurrent.Executor;

public final class ListenerRegistration {
    private final Executor executor;
    private final Object listener;

    public ListenerRegistration(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void dispatch(final Task task) {
        executor.execute(() -> {
            if (listener instanceof CompleteListener) {
                ((CompleteListener) listener).onComplete(task);
            } else if (listener instanceof SuccessListener) {
                if (task.isSuccessful()) {
                    ((SuccessListener) listener).onSuccess(task.getResult());
                }
            } else if (listener instanceof FailureListener) {
                Exception e = task.getException();
                if (e != null) {
                    ((FailureListener) listener).onFailure(e);
                }
            }
        });
    }
}
