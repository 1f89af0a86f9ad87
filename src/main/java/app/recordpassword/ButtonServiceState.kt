package app.recordpassword

/**
 * Outcome of the records password check (RecordPasswordViewModel.result), handled by
 * StateObserver tag 2 by ordinal: 0 incorrect code (dialog), 1 correct (main screen), 2 reset done
 * (back to authentication).
 */
enum class ButtonServiceState {
    INCORRECT,
    CORRECT,
    RESET_DONE,
}
