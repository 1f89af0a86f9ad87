package gi

/** Reports a caught exception (w = warn); hands on to the app's error report (io.sentry.config.a_2). */
object Logger {
    @JvmStatic
    fun w(throwable: Throwable) {
        io.sentry.config.a_2.y(throwable)
    }
}
