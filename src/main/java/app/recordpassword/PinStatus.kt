package app.recordpassword

/**
 * Outcome of saving the records PIN (PinViewModel.pinStatus), handled by StateObserver tag 3 by
 * ordinal: 0 refused PIN (dialog), 1 saved (main screen).
 */
enum class PinStatus {
    INCORRECT,
    CORRECT,
}
