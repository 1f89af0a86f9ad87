package app.register

/** State of a request shown by the sign-up form: loading, done with a result, or failed. */
sealed class UiState {
    object Loading : UiState()

    data class Success(val data: Any?) : UiState()

    data class Error(val throwable: Throwable) : UiState()
}
