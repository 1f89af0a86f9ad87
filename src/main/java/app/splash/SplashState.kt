package app.splash

/**
 * States of the splash screen, handled by StateObserver tag 5 by ordinal: LOADING (0) changes
 * nothing, START (1) starts tracking and loads the user or opens the first screen, LOADED (2)
 * opens MainActivity with a user or shows an error, END_LOADING (3) dismisses the dialog.
 */
enum class SplashState {
    LOADING,
    START,
    LOADED,
    END_LOADING,
}
