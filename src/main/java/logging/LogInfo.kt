package logging

import android.util.Log

/** Logs an information line of the connection popup (the screens' logInfo(message)). */
fun logInfo(message: String) {
    try {
        Log.i("MonSherif", message)
    } catch (e: Exception) {
        io.sentry.config.a_2.y(e)
    }
}
