/*
 * Builds objects on request for a dependency provider, choosing what to build by providerId and
 * casting module to the type that branch expects. Id 0 hands back the ApplicationMonSherif held as
 * the Dispatcher's target. Id 1 assembles an OkHttp client, creates a Retrofit CoreApiService on
 * top of it, and wraps that service in a KeyRepository inside a SessionHolder. Any other id wraps
 * the FragmentHostProvider's fragment manager in an AuthPagerAdapter. Nothing is cached here, so
 * ids 1 and above build fresh objects on every call.
 */
package app.bluetooth

import androidx.fragment.app.r0_2
import app.api.CoreApiService
import app.auth.AuthPagerAdapter
import app.inject.Provider2
import app.network.RequestInterceptor
import pb.KeyRepository
import app.security.ApiHostnameVerifier
import app.session.SessionHolder
import com.google.gson.GsonBuilder
import com.norlenor.sherif.ApplicationMonSherif
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class CoreProviderFactory(
    val providerId: Int,
    val module: Any,
) : Provider2 {
    /**
     * Ids other than 0 and 1 all fall into the last branch, so an unknown id is treated as the
     * fragment case. A module of the wrong type for its id fails with ClassCastException at the
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (providerId) {
        0 -> (module as Dispatcher).let { mod ->
            mod.target as ApplicationMonSherif
        }
        1 -> (module as Dispatcher).let { mod ->
            val trustManagers = arrayOf<TrustManager>(PlatformTrustManager(0))
            // One trust manager array initialises the SSL context and is also passed to
            // sslSocketFactory, so the context and OkHttp work with the same
            // PlatformTrustManager(0).
            val sslContext = SSLContext.getInstance("SSL").also {
                it.init(null, trustManagers, SecureRandom())
            }

            val okHttpClient = OkHttpClient.Builder().apply {
                interceptors().apply {
                    // Application interceptors run in the order they are added, so
                    // RequestInterceptor(1) handles each request before RequestInterceptor(2).
                    add(RequestInterceptor(1))
                    add(RequestInterceptor(2))
                }
                // a 401 refreshes the session and retries with the new access token
                authenticator(TokenAuthenticator())
                sslSocketFactory(
                    sslContext.socketFactory,
                    trustManagers[0] as X509TrustManager
                )
                hostnameVerifier(ApiHostnameVerifier(1))
                // Connecting and each read give up after 12 seconds, while writing a request body
                // gets 20.
                connectTimeout(12L, TimeUnit.SECONDS)
                readTimeout(12L, TimeUnit.SECONDS)
                writeTimeout(20L, TimeUnit.SECONDS)
            }.build()

            val _apiCoreService = Retrofit.Builder().apply {
                // The system property sherif.b.core.url overrides the base URL. Retrofit rejects a
                // base URL that does not end in a slash.
                baseUrl(System.getProperty("sherif.b.core.url") ?: "https://core.example/api/core/")
                client(okHttpClient)
                addCallAdapterFactory(mj.k_2(1))
                // Gson reads and writes only fields marked @Expose, and skips all others in both
                // directions.
                addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .excludeFieldsWithoutExposeAnnotation()
                            .setPrettyPrinting()
                            .create()
                    )
                )
            }.build().create(CoreApiService::class.java)


            val languageRepository = KeyRepository(_apiCoreService)
            // Callers receive the SessionHolder and reach the Retrofit service only through its
            // KeyRepository.
            SessionHolder(languageRepository)
        }
        else -> (module as FragmentHostProvider).let { mod ->
            r0_2.of(mod.get() as androidx.fragment.app.FragmentManager).let {
                AuthPagerAdapter(it)
            }
        }
    }
}
