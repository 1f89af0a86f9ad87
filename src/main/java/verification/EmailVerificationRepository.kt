/*
 * Wraps the email-verification calls so callers get a Result instead of exceptions or raw HTTP
 * responses. Each method sends one request and turns a non-2xx status, an empty body or
 * success=false into a failure. It also catches anything thrown along the way as a failure.
 */
package verification

import app.main.banished.ServiceProvider
import java.io.IOException

object EmailVerificationRepository {

    /**
     * Built on first use, so the provider lookup and cast only run inside a method's try, and
     * anything they throw comes back as a failure.
     */
    private val service: EmailVerificationApi by lazy { ServiceProvider(3).invoke() as EmailVerificationApi }

    suspend fun requestCode(email: String): Result<Unit> {
        return try {
            val response = service.requestCode(RequestCodeRequest(email = email))
            if (!response.isSuccessful) {
                return Result.failure(IOException("HTTP ${response.code()} - ${response.message()}"))
            }
            val body = response.body() ?: return Result.failure(IOException("Réponse vide du serveur"))
            if (body.success) {
                Result.success(Unit)
            } else {
                Result.failure(Exception(body.error ?: "Erreur inconnue (request_code)"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun verifyCode(email: String, code: String): Result<Boolean> {
        return try {
            val response = service.verifyCode(VerifyCodeRequest(email = email, code = code))
            if (!response.isSuccessful) {
                return Result.failure(IOException("HTTP ${response.code()} - ${response.message()}"))
            }
            val body = response.body() ?: return Result.failure(IOException("Réponse vide du serveur"))
            if (body.success) {
                // A null valid counts as false, so a successful reply with no valid field reads as
                // a wrong code.
                Result.success(body.valid == true)
            } else {
                Result.failure(Exception(body.error ?: "Erreur inconnue (verify_code)"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
