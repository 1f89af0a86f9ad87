// Stand-in: kotlinx.coroutines.CompletableDeferred under part B's renamed name ah.m_2 (used only from Kotlin, as a type); hands on to kotlinx.coroutines.CompletableDeferred.
package ah

typealias m_2 = kotlinx.coroutines.CompletableDeferred<Any?>
