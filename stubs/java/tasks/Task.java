// Stand-in: Play services com.google.android.gms.tasks.Task under part B's renamed name tasks.Task; a plain completion task (play-services-tasks' Task is abstract and can't be completed from outside, so this one is written out, with the listener queue part B reaches into).
package tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    /** Pending listener registrations (ListenerRegistration), run once the task is complete. */
    public final List<ListenerRegistration> listenerQueue = new ArrayList<>();
    public volatile boolean canceled;
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public synchronized T getResult() {
        if (exception != null) {
            throw new TaskExecutionException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(T value) {
        synchronized (this) {
            if (complete) {
                return;
            }
            result = value;
            complete = true;
        }
        flushListeners();
    }

    public void setException(Exception e) {
        synchronized (this) {
            if (complete) {
                return;
            }
            exception = e;
            complete = true;
        }
        flushListeners();
    }

    public boolean cancel() {
        synchronized (this) {
            if (complete) {
                return false;
            }
            canceled = true;
            complete = true;
        }
        flushListeners();
        return true;
    }

    /** Runs the queued listeners when the task is complete. */
    public void flushListeners() {
        List<ListenerRegistration> pending;
        synchronized (this) {
            if (!complete) {
                return;
            }
            pending = new ArrayList<>(listenerQueue);
            listenerQueue.clear();
        }
        for (ListenerRegistration registration : pending) {
            registration.dispatch(this);
        }
    }

    private Task<T> register(ListenerRegistration registration) {
        synchronized (this) {
            listenerQueue.add(registration);
        }
        flushListeners();
        return this;
    }

    public Task<T> addOnSuccessListener(SuccessListener<? super T> listener) {
        return register(new ListenerRegistration(TaskExecutors.MAIN_THREAD, listener));
    }

    public Task<T> addOnSuccessListener(Executor executor, SuccessListener<? super T> listener) {
        return register(new ListenerRegistration(executor, listener));
    }

    public Task<T> addOnFailureListener(FailureListener listener) {
        return register(new ListenerRegistration(TaskExecutors.MAIN_THREAD, listener));
    }

    public Task<T> addOnFailureListener(Executor executor, FailureListener listener) {
        return register(new ListenerRegistration(executor, listener));
    }

    public Task<T> addOnCompleteListener(CompleteListener<T> listener) {
        return register(new ListenerRegistration(TaskExecutors.MAIN_THREAD, listener));
    }

    public Task<T> addOnCompleteListener(Executor executor, CompleteListener<T> listener) {
        return register(new ListenerRegistration(executor, listener));
    }

    public static <R> Task<R> forResult(R value) {
        Task<R> task = new Task<>();
        task.setResult(value);
        return task;
    }

    public static <R> Task<R> forException(Exception e) {
        Task<R> task = new Task<>();
        task.setException(e);
        return task;
    }

    static Executor mainExecutor() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return command -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                handler.post(command);
            }
        };
    }
}
