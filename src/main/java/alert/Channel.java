// Part B own enum (lost in the shrunk build): how AlertSender sends the alert (AlertSender(Channel.SMS) / (Channel.CALL)).
package alert;

public enum Channel {
    SMS,
    CALL
}
