package app.contactcreation

/**
 * Outcome of the contact creation form, posted on ContactCreationViewModel.state; StateObserver
 * shows a notice for ordinal 0 (created) and an error for ordinal 1 (missing name or number).
 */
enum class ContactCreationAction {
    CREATED,
    INVALID,
}
