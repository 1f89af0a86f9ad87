// Stand-in: kotlinx.coroutines.Deferred under part B's renamed name ah.n_2 (used only from Kotlin, as a type); hands on to kotlinx.coroutines.Deferred.
package ah

typealias n_2 = kotlinx.coroutines.Deferred<Any?>

/** await() called with an explicit continuation (d0 is its renamed name); hands on to Deferred.await. */
fun n_2.d0(continuation: Any?): Any? = p_2.awaitWith(this, continuation)
