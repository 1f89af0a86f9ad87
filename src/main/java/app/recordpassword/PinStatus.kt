package app.recordpassword

/** Outcome of saving the records PIN (PinViewModel.pinStatus). */
enum class PinStatus {
    CORRECT,
    INCORRECT,
}
