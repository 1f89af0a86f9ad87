// Part B own class (R8 name, lost in the shrunk build), written from its one use in SuspendTaskLambda case 4
// (`o_2(StateHub.state, reason)`, handed to FlowKt): the values of the upstream flow equal to the given one.
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class o_2(private val upstream: Any?, private val value: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (upstream as Flow<Any?>).collect { if (it == value) collector.emit(it) }
    }
}
