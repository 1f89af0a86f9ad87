package com.norlenor.monsherif.interfaces;

/**
 * Told by SmsReceiver of the body of each SMS received.
 */
public interface Sms {
    void broadCastSmsReceived(String message);
}
