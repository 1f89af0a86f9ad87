package app.service.call

import alert.AlertSender
import alert.BluetoothCommand
import com.norlenor.sherif.library.service.BluetoothProServiceEngine

/**
 * Hands a press on to the engine that runs it: a command (pro account) goes onto the pro engine's
 * bus, an AlertSender (non-pro) onto the queue of the non-pro engine (SyncCoordinator, set by
 * BluetoothServiceEngine while it runs). A sender that arrives while no queue is set is logged and
 * dropped.
 */
object CommandDispatcher {

    @JvmField
    @Volatile
    var coordinator: SyncCoordinator? = null

    @JvmStatic
    fun dispatchCommand(command: BluetoothCommand) {
        try {
            BluetoothProServiceEngine.eventBus.accept(command)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    @JvmStatic
    fun dispatchService(sender: AlertSender) {
        try {
            val queue = coordinator
            if (queue == null) {
                android.util.Log.w("MonSherif", "No button engine running, command dropped")
                return
            }
            queue.add(sender)
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }
}
