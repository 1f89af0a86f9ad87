// Stand-in: Twilio Voice com.twilio.voice.Call (native SDK, not served); plain call stand-in: it never connects, disconnect() ends it.
package com.twilio.voice;

public final class Call {
    public enum State { CONNECTING, RINGING, CONNECTED, RECONNECTING, DISCONNECTED }

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);
    }

    private final ConnectOptions options;
    private final Listener listener;
    private State state = State.CONNECTING;
    private boolean muted;

    Call(ConnectOptions options, Listener listener) {
        this.options = options;
        this.listener = listener;
    }

    void failToConnect() {
        if (state != State.CONNECTING) {
            return;
        }
        state = State.DISCONNECTED;
        if (listener != null) {
            listener.onConnectFailure(this, new CallException(31005, "Twilio Voice is not available (stand-in)."));
        }
    }

    public State getState() {
        return state;
    }

    public String getSid() {
        return null;
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public void disconnect() {
        if (state == State.DISCONNECTED) {
            return;
        }
        state = State.DISCONNECTED;
        if (listener != null) {
            listener.onDisconnected(this, null);
        }
    }
}
