// Stand-in: Twilio Voice com.twilio.voice.LogLevel (native SDK, not served).
package com.twilio.voice;

public enum LogLevel { ALL, TRACE, DEBUG, INFO, WARNING, ERROR, OFF }
