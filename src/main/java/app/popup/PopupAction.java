package app.popup;

/**
 * Where the long-click popup (PopupClicLong) goes once a choice is made; ActionDispatcher 16
 * switches on the ordinal: 0 back to the main screen, 1 to the alarm sound selection.
 */
public enum PopupAction {
    MAIN,
    ALARM_SELECTION
}
