// Stand-in: kotlinx.coroutines.channels.ProducerScope under part B's renamed name channels.ProducerContext (used only from Kotlin); hands on to kotlinx.coroutines.channels.ProducerScope.
package channels

typealias ProducerContext = kotlinx.coroutines.channels.ProducerScope<*>
