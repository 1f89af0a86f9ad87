package app.button

/**
 * Whether the application is in the foreground or in the background (set by
 * ApplicationMonSherif's process lifecycle observer).
 */
enum class AppState {
    FOREGROUND,
    BACKGROUND,
}
