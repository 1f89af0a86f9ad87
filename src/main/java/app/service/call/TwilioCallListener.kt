package app.service.call

import android.content.Context
import android.media.AudioManager
import android.util.Log
import com.norlenor.sherif.library.service.BluetoothProServiceEngine
import com.twilio.voice.Call
import com.twilio.voice.CallException

/**
 * Listener of the pro engine's Twilio conference call: once connected, the loudspeaker is switched
 * on or off as the click settings ask (twilioRequired); when the call ends, the engine forgets it.
 */
class TwilioCallListener(private val engine: BluetoothProServiceEngine, private val speakerOn: Boolean) : Call.Listener {
    override fun onConnectFailure(call: Call, callException: CallException) {
        Log.w("MonSherif", "Twilio call failed: " + callException.message)
        engine.twilioCall = null
    }

    override fun onRinging(call: Call) {}

    override fun onConnected(call: Call) {
        try {
            val audioManager = engine.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager.isSpeakerphoneOn = speakerOn
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
    }

    override fun onReconnecting(call: Call, callException: CallException) {}

    override fun onReconnected(call: Call) {}

    override fun onDisconnected(call: Call, callException: CallException?) {
        engine.twilioCall = null
    }
}
