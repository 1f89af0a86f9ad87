// Stand-in: kotlinx-coroutines-play-services Task.await() for part B's renamed Task class tasks.Task (the served await takes com.google.android.gms.tasks.Task only); hands on to suspendCancellableCoroutine.
package kotlinx.coroutines.tasks

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Awaits the completion of a tasks.Task: its result, its exception, or CancellationException when it was cancelled. */
suspend fun <T> tasks.Task<T>.await(): T {
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) throw java.util.concurrent.CancellationException("Task $this was cancelled normally.") else result
        } else {
            throw e
        }
    }
    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(java.util.concurrent.Executor { it.run() }) { task ->
            val e = task.exception
            if (e != null) {
                cont.resumeWithException(e)
            } else if (task.isCanceled) {
                cont.cancel()
            } else {
                cont.resume(task.result)
            }
        }
    }
}
