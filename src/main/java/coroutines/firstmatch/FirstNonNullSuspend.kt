package coroutines.firstmatch

import kotlinx.coroutines.flow.FlowCollector
import state.ConnectionStatus as ButtonServiceState

// Emits the first state that differs from DEFAULT, or DEFAULT when every state is DEFAULT.
internal suspend fun firstNonNull(collector: FlowCollector<ButtonServiceState>, elements: Array<ButtonServiceState>) {
    // Exactly one emission per call, even when the array is empty.
    val state = elements.firstOrNull { it != ButtonServiceState.DEFAULT } ?: ButtonServiceState.DEFAULT
    collector.emit(state)
}
