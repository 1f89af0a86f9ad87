package profile;

/**
 * Part B own enum (missing from the shrunk build), written from its one use: BackgroundTaskCoroutine's
 * profile disconnect posts Event(DISCONNECTION_DONE) on ProfileViewModel.resultLiveData once the local
 * data, the Bluetooth service and the preferences are cleared. (Its other constants, if any, are unknown.)
 */
public enum ProfileState {
    DISCONNECTION_DONE
}
