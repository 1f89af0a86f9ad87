// Stand-in: kotlinx.coroutines.CoroutineStart under part B's renamed name ah.x_2 (used only from Kotlin, as a type); hands on to kotlinx.coroutines.CoroutineStart.
package ah

typealias x_2 = kotlinx.coroutines.CoroutineStart
