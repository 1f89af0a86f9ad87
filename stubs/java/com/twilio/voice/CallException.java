// Stand-in: Twilio Voice com.twilio.voice.CallException (native SDK, not served).
package com.twilio.voice;

public final class CallException extends Exception {
    private final int errorCode;

    public CallException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
