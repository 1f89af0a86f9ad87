// Part B own class (lost in the shrunk build), written from its uses: the in-app event flow that
// BackgroundActionLambda emits EventThroughApp values to (`ApiClient.events.emit(...)`) and that
// SuspendTaskLambda case 8 collects for the home screen.
package app.dispatch

import kotlinx.coroutines.flow.MutableSharedFlow

object ApiClient {
    @JvmField
    val events = MutableSharedFlow<Any>()
}
