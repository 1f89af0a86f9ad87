// Stand-in: kotlinx.coroutines.Job under part B's renamed name ah.g1_2 (used only from Kotlin, as a type); hands on to kotlinx.coroutines.Job.
package ah

typealias g1_2 = kotlinx.coroutines.Job

/** makeCompletingOnce(state) (JobSupport internal), called by part B on a CompletableDeferred; hands on to complete/completeExceptionally. */
fun g1_2.M(state: Any?): Any? = p_2.completeWith(this, state)

/** isCompleted (R8 name J), called by part B on a CompletableDeferred; hands on to Job.isCompleted. */
fun g1_2.J(): Boolean = isCompleted
