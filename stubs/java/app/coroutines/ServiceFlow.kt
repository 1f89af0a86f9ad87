// Stand-in: kotlinx.coroutines SafeFlow (the flow { } builder's flow) under part B's renamed name app.coroutines.ServiceFlow (CommonUtils.createFlowForTables wraps its producer block in it); hands on to kotlinx.coroutines.flow.flow.
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ServiceFlow(private val block: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow(block as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
    }
}
