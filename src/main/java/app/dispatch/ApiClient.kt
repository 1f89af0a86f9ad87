// Part B own class (lost in the shrunk build), written from its uses: the in-app event flow that
// BackgroundActionLambda emits EventThroughApp values to (`ApiClient.events.emit(...)`) and that
// SuspendTaskLambda case 8 collects for the home screen; and the scope the alert senders launch those emits in
// (alert/AlertSender, location/alert/LocationUpdateTask: `CoroutineLauncher.launch(ApiClient.scope, ...)`).
package app.dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow

object ApiClient {
    @JvmField
    val events = MutableSharedFlow<Any>()

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
