package app.profile

/** Outcome of a profile update (UserUpdateCoroutine, posted on ProfileViewModel.resultLiveData). */
enum class ProfileUpdateStatus {
    LOADING,
    UPDATE_DONE,
    ERROR,
    INCORRECT_INFORMATIONS,
}
