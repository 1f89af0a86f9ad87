package alert

import android.util.Log
import com.twilio.voice.Call
import com.twilio.voice.CallException

/** Listener of CallRecorder's conference call: logs the call's states; a failed or ended call ends the recording session. */
class CallListener : Call.Listener {
    override fun onConnectFailure(call: Call, callException: CallException) {
        Log.w("ConfRecMgr", "Call failed: " + callException.message)
        CallRecorder.stop()
    }

    override fun onRinging(call: Call) {
        Log.i("ConfRecMgr", "Call ringing")
    }

    override fun onConnected(call: Call) {
        Log.i("ConfRecMgr", "Call connected")
    }

    override fun onReconnecting(call: Call, callException: CallException) {
        Log.i("ConfRecMgr", "Call reconnecting")
    }

    override fun onReconnected(call: Call) {
        Log.i("ConfRecMgr", "Call reconnected")
    }

    override fun onDisconnected(call: Call, callException: CallException?) {
        Log.i("ConfRecMgr", "Call disconnected")
        CallRecorder.stop()
    }
}
