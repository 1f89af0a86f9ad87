package app.register

/** Result of a sign-up: registered, or the service is unavailable (with its message). */
sealed class RegisterResult {
    object Registred : RegisterResult()

    data class ServiceDown(val message: String) : RegisterResult()
}
