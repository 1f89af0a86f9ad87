/*
 * Builds a new object on each get call, chosen by variant, and caches nothing. Variant 0 gives a
 * Gson instance with a custom deserializer for RemoteRecord. Variant 1 gives an HTTP client with
 * its own SSL context, an interceptor, a hostname verifier, proxy support and three numeric
 * settings. Any other variant builds the same client with different trust manager and interceptor
 * arguments and returns it wrapped in a DispatchingHandler.
 */
package app.bluetooth

import com.google.gson.GsonBuilder
import app.factory.ConfigFactory
import app.render.DispatchingHandler
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import app.upload.RemoteRecord
import app.upload.RemoteRecordDeserializer
import app.security.ApiHostnameVerifier
import yh.x_2

class ServiceProvider2(
    val module: ConfigFactory,
    val variant: Int,
) : lc.b_2 {

    // 0: Gson instance, 1: HTTP client, otherwise: HTTP client wrapped in a handler
    override fun get(): Any {
        return when (variant) {
            0 -> {
                // Only fields marked with @Expose are serialized or parsed, and output is
                // pretty-printed.
                GsonBuilder().registerTypeAdapter(
                    RemoteRecord::class.java,
                    RemoteRecordDeserializer()
                ).excludeFieldsWithoutExposeAnnotation()
                    .setPrettyPrinting()
                    .create()
            }
            1 -> {
                val trustAllCerts: Array<TrustManager> =
                    arrayOf<TrustManager>(PlatformTrustManager(2))
                val sc = SSLContext.getInstance("SSL")
                // The SSL context is initialized with the single trust manager built just above;
                // the same instance is then given to the builder, so the socket factory and the
                // client use the same one.
                sc.init(null, trustAllCerts, SecureRandom())
                val sslSocketFactory: SSLSocketFactory = sc.socketFactory
                val builder = yh.w_2()
                builder.c.add(app.network.RequestInterceptor(5))
                builder.c(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
                builder.s = ApiHostnameVerifier(1)
                builder.h_2 = ProxySupport()
                builder.a(12L)
                builder.d(12L)
                builder.b(20L)
                x_2(builder)
            }

            else -> {
                // Differs from variant 1 only in the arguments 3 and 6 and in the final wrapping.
                val trustAllCerts: Array<TrustManager> =
                    arrayOf<TrustManager>(PlatformTrustManager(3))
                val sc = SSLContext.getInstance("SSL")
                sc.init(null, trustAllCerts, SecureRandom())
                val sslSocketFactory: SSLSocketFactory = sc.socketFactory
                val builder = yh.w_2()
                builder.c.add(app.network.RequestInterceptor(6))
                builder.c(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
                builder.s = ApiHostnameVerifier(1)
                builder.h_2 = ProxySupport()
                builder.a(12L)
                builder.d(12L)
                builder.b(20L)
                val  logging = x_2(builder)

                // The caller receives the wrapper with code 17, not the bare client.
                DispatchingHandler(17, logging)

            }
        }
    }
}
