package app.contactresult

/**
 * Outcome of the contact creation form (ContactResultViewModel.statusLiveData): ordinal 0 the
 * contact was saved (StateObserver shows a notice), 1 the form misses a name or a number (an
 * error). Part B also names it app.contactcreation.ContactCreationAction.
 */
enum class ResultStatus {
    SUCCESS,
    ERROR,
}
