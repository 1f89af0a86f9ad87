package alert

import android.content.Context

/** What CallRecorder.start2 needs for a premium alert's conference: a context, the room and the access token. */
class CallInfo(
    @JvmField val activity: Context,
    @JvmField val roomName: String,
    @JvmField val accessToken: String
)
