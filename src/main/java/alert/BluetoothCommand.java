package alert;

/**
 * A command for the alert engines: the three button clicks and the SOS button of the home screen
 * (BluetoothProServiceEngine treats HOME_SOS_BUTTON_TOUCHED like a simple click, or as a cancel
 * while an alert runs).
 */
public enum BluetoothCommand {
    SIMPLE_CLICK,
    DOUBLE_CLICK,
    LONG_CLICK,
    HOME_SOS_BUTTON_TOUCHED
}
