// Stand-in: kotlinx.coroutines.Job under part B's renamed name ah.n1_2 (used only from Kotlin, as a type); hands on to kotlinx.coroutines.Job.
package ah

typealias n1_2 = kotlinx.coroutines.Job
