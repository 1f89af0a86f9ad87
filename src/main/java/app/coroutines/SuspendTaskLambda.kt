/*
 * Runs one of several suspend jobs chosen by an integer, applied to a single captured value.
 * invoke casts that value to the type its branch expects, does the work and returns either the
 * work's result or Unit. Both constructors only store the pair, and the secondary one drops its
 * continuation argument.
 */
package app.coroutines

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.s_2
import app.dispatch.ApiClient
import app.api.model.User
import app.callbacks.ResultCallback
import app.debug.DebugGpsPoint
import app.debug.DebugStoreHolder
import app.debug.DebugTrackingStore
import app.home.HomeFragment
import geo.FallDetectionEvent
import app.records.NoOpCollector
import app.records.RecordsViewModel
import app.report.ReportSender
import app.state.StateHub
import records.RecordManager
import com.norlenor.sherif.library.location.FallConfirmationService
import com.norlenor.sherif.shared.recordsync.RecordSyncWorker
import app.coroutines.n0_2
import app.coroutines.o_2
import app.coroutines.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspend block whose work is chosen by [caseIndex]; [capturedArg] is the value that work runs on.
 */
class SuspendTaskLambda(
    private val caseIndex: Int,
    private val capturedArg: Any?,
) : suspend (CoroutineScope) -> Any? {

    // The callers' form (argument, continuation, kind), as for the other merged suspend lambdas.
    constructor(capturedArg: Any?, continuation: Any?, caseIndex: Int) : this(caseIndex, capturedArg)

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Each branch casts capturedArg to its own type, so a caseIndex paired with an argument of
        // the wrong type fails with ClassCastException at that cast.
        return when (caseIndex) {
            0 -> (capturedArg as o_2).collect()
            1 -> {
                (capturedArg as n1.f_2).b.f()
                Unit
            }
            2 -> {
                (capturedArg as n1.m0_2).f()
                Unit
            }
            // The block's result is the awaited value, unlike the branches that end in Unit.
            3 -> (capturedArg as ah.n_2).await()
            4 -> {
                // capturedArg must be a non-null String, and this branch always reports true.
                n0_2.i(o_2(StateHub.state, capturedArg as String))
                true
            }
            // Returns only when the events flow completes or the coroutine is cancelled.
            5 -> (capturedArg as RecordsViewModel).events.collect(NoOpCollector.INSTANCE)
            6 -> {
                val service = capturedArg as FallConfirmationService
                // Suspends 10 s before reading the flag, and stopSelf below runs in both outcomes,
                // so the service ends after this single check.
                delay(10000L)
                // Confirm only if the fall is still pending after the wait
                if (service.preferences.preference("fall_pending").value as Boolean) {
                    service.confirmFall()
                }
                service.stopSelf()
                Unit
            }
            7 -> {
                val event = capturedArg as FallDetectionEvent
                val coordinates = event.coordinates
                // Copies the event into a debug point, narrowing accuracy and speed to Float.
                val point = DebugGpsPoint(
                    coordinates.latitude,
                    coordinates.longitude,
                    event.timestamp,
                    event.accuracy.toFloat(),
                    event.speed.toFloat(),
                )
                DebugTrackingStore.checkInitialized()
                val dataStore = DebugStoreHolder.getDebugDataStore2(DebugTrackingStore.appContext)
                @Suppress("UNCHECKED_CAST")
                // Written as DebugTrackingStore.saveEvent writes events: case 5 edits a PreferenceStore (y0.c_2 1).
                val transform = y0.c_2(s_2(point, null, 5), null, 1) as suspend (androidx.datastore.preferences.core.Preferences) -> androidx.datastore.preferences.core.Preferences
                // updateData applies the transform to the stored preferences and suspends until
                // the write has finished.
                dataStore.updateData(transform)
                Unit
            }
            8 -> ApiClient.events.collect(z_2(3, capturedArg as HomeFragment))
            9 -> {
                val user = capturedArg as User?
                try {
                    // Missing user fields become empty strings, so a null user still sends a
                    // report with blank contact fields and a null user argument.
                    ReportSender.send(
                        user?.firstname ?: "",
                        user?.lastname ?: "",
                        user?.phoneNumber ?: "",
                        user?.email ?: "",
                        user,
                    )
                } catch (e: Exception) {
                    // Any Exception from sending is caught and passed to a_2.y, so this branch
                    // still completes with Unit.
                    io.sentry.config.a_2.y(e)
                }
                Unit
            }
            10 -> {
                val worker = capturedArg as RecordSyncWorker
                // The result is the value the continuation is resumed with, and only one of the
                // two callbacks may resume it, because a continuation can be resumed only once.
                suspendCoroutine<Any?> { continuation ->
                    val manager = worker.recordManager
                    if (manager != null) {
                        manager.loadRecords(ResultCallback(continuation, 0), ResultCallback(continuation, 1))
                    } else {
                        // With no record manager, the branch resumes at once with an empty list
                        // instead of waiting on callbacks.
                        continuation.resume(emptyList<Any>())
                    }
                }
            }
            else -> {
                // Any caseIndex outside 0 to 10, negatives included, lands here. As in case 10,
                // the result is whatever a callback resumes with, and if neither callback fires,
                // the coroutine stays suspended.
                val manager = capturedArg as RecordManager
                suspendCoroutine<Any?> { continuation ->
                    manager.loadRecords(ResultCallback(continuation, 2), ResultCallback(continuation, 3))
                }
            }
        }
    }
}
