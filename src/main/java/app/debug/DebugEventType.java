// Part B own enum (lost in the shrunk build): kind of a debug-map event (DebugEvent.type); the alert lambdas
// log ALERT and INFO_SMS.
package app.debug;

public enum DebugEventType {
    ALERT,
    INFO_SMS
}
