/*
 * Retrofit suspend POST calls that share one endpoint: one asks for an email code, the other
 * checks it, and each returns the raw Response.
 */
package verification

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface EmailVerificationApi {

    @POST("email_verification.php")
    suspend fun requestCode(@Body body: RequestCodeRequest): Response<RequestCodeResponse>

    @POST("email_verification.php")
    suspend fun verifyCode(@Body body: VerifyCodeRequest): Response<VerifyCodeResponse>
}
