// Stand-in: kotlinx.coroutines.channels.BufferOverflow under part B's renamed name channels.BufferOverflow (used only from Kotlin); hands on to kotlinx.coroutines.channels.BufferOverflow.
package channels

typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
