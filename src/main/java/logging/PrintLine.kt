package logging

/** Prints a log line (the screens' printLine(message)). */
fun printLine(message: String) {
    try {
        println(message)
    } catch (e: Exception) {
        io.sentry.config.a_2.y(e)
    }
}
