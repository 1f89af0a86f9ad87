// Stand-in: kotlinx.coroutines.Deferred under part B's renamed name ah.n_2 (used only from Kotlin, as a type); hands on to kotlinx.coroutines.Deferred.
package ah

typealias n_2 = kotlinx.coroutines.Deferred<Any?>
