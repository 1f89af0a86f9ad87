package app.records

import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the records page's collections, launched by FenraTiaCoroutine (label 3) on the page's
 * scope: kind 0 shows the record list, kind 1 the sync-in-progress flag (both via StateCollector),
 * kind 2 shows the view model's text messages as toasts (guess: nothing in the tree emits them).
 */
class RecordsLoadCoroutine(
    private val viewModel: RecordsViewModel,
    private val fragment: AudioRecordsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> (viewModel.records as Flow<Any?>).collect(StateCollector(fragment, 0) as FlowCollector<Any?>)
            1 -> (viewModel.sync as Flow<Any?>).collect(StateCollector(fragment, 1) as FlowCollector<Any?>)
            else -> (viewModel.events as Flow<Any?>).collect { message ->
                val context = fragment.P() ?: return@collect
                if (message is String) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
