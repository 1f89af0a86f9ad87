// Part B own class (lost in the shrunk build), written from its use in app.debug.DebugMapLoadCoroutine: the
// collector of the combined debug flow, whose values are MergeCoroutine's pairs (GPS points, events); it hands
// each pair to DebugMapActivity (its trackPoints/eventPoints, which centring, framing and the chips redraw) and updateMarkers.
package app.coroutines

import app.debug.DebugEvent
import app.debug.DebugGpsPoint
import com.norlenor.sherif.debugmap.DebugMapActivity
import kotlinx.coroutines.flow.FlowCollector

class ActivityUpdateCollector(private val activity: DebugMapActivity) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val pair = value as nd.Pair<*, *>
        activity.trackPoints = pair.first as List<DebugGpsPoint>
        activity.eventPoints = pair.second as List<DebugEvent>
        activity.updateMarkers(activity.trackPoints, activity.eventPoints)
    }
}
