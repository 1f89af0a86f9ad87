package app.result

/**
 * Answer of the RGPD consent (SplashscreenActivity.checkRgpdConsent): onResult(accepted), called
 * at once when consent was already given, or by ActionDispatcher case 4 (as a function j(result))
 * when the ConsentDialog is answered.
 */
abstract class ResultCallback : bh.c_2 {
    abstract fun onResult(accepted: Boolean)

    override fun j(p1: Any?): Any {
        onResult(p1 == true)
        return Unit
    }
}
