package app.button

import com.norlenor.sherif.ApplicationMonSherif
import kotlinx.coroutines.CoroutineScope

/**
 * Part B own class (missing from the shrunk build), written from its only use: ButtonStateHandler
 * launches it on the IO dispatcher after a button connect (kind 0) or disconnect (kind 1), once
 * the state code is stored, the message posted and the event dispatched. The body of the original
 * background task is lost (R8) and nothing else in part B tells what it did, so it does nothing.
 */
class ConnectionObserver(
    private val app: ApplicationMonSherif,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
