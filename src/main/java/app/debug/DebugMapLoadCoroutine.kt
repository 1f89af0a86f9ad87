/*
 * Runs the debug map's data loading for DebugMapActivity, and kind chooses the mode. Any kind
 * other than 0 waits for the activity's lifecycle and then starts a new kind-0 instance. Kind 0
 * wraps the debug data store's flow twice in ThrottledFlow, merges the pair with combine, and
 * collects the results into an ActivityUpdateCollector.
 */
package app.debug

import androidx.lifecycle.whenCreated
import app.coroutines.ActivityUpdateCollector
import com.norlenor.sherif.debugmap.DebugMapActivity
import kotlinx.coroutines.flow.combine

internal class DebugMapLoadCoroutine(
    private val activity: DebugMapActivity,
    private val kind: Int,
) {
    suspend fun invokeSuspend() {
        when (kind) {
            0 -> {
                DebugTrackingStore.checkInitialized()
                val appContext = DebugTrackingStore.appContext
                val throttledMarkers = ThrottledFlow(
                    DebugStoreHolder.getDebugDataStore2(appContext).data,
                    1,
                )
                DebugTrackingStore.checkInitialized()
                val appContext2 = DebugTrackingStore.appContext
                val throttledLayers = ThrottledFlow(
                    DebugStoreHolder.getDebugDataStore2(appContext2).data,
                    0,
                )
                val render = MergeCoroutine(3, null)
                val owner = ActivityUpdateCollector(activity)

                // Combine both stored flows and hand every combined value to the activity's collector.
                combine(
                    throttledMarkers,
                    throttledLayers,
                    render as suspend (Any?, Any?) -> Any?,
                ).collect(owner)
            }

            else -> {
                val activityLifecycle = activity.lifecycle
                // whenCreated runs the block only while the lifecycle is at least CREATED and
                // cancels it on destruction, so the kind-0 collection ends with the activity.
                activityLifecycle.whenCreated {
                    val nextController = DebugMapLoadCoroutine(activity, 0)
                    nextController.invokeSuspend()
                }
            }
        }
    }
}
