package alert;

/** How an AlertSender reaches the contacts: the information SMS (SMS) or the full alert with the call (CALL). */
public enum Channel {
    SMS,
    CALL
}
