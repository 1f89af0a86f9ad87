/*
 * Provides data-layer objects by providerId. Ids 0 and 1 create service interfaces from objects
 * the dependency supplies. Id 2 builds its own OkHttp client and Retrofit ApiService and wraps it
 * in a CacheRepository inside a CacheHolder. Id 3 returns the device Bluetooth adapter, and higher
 * ids build the Room AppDatabase. The single dependency provider must return what each branch
 * casts to: a StateHolder for 0, a Retrofit for 1, and an Application for 3 and above. Otherwise
 * the cast throws ClassCastException, as it also does when module has the wrong type.
 */
package app.bluetooth

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.room.Room
import app.api.ApiService
import app.database.migrations.Migrations
import gateway.api.TwilioGatewayInterface
import app.inject.Provider2
import app.network.RequestInterceptor
import pb.CacheRepository
import app.security.ApiHostnameVerifier
import app.session.CacheHolder
import app.state.StateHolder
import com.google.gson.GsonBuilder
import com.norlenor.sherif.shared.room.AppDatabase
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class DataProviderFactory(
    val module: Any,
    val dependency: Provider2,
    val providerId: Int,
) : Provider2 {
    /**
     * Every id of 4 or more reaches the database branch, which builds a new AppDatabase instance
     * on each call. Room applies the listed migrations as a chain of steps from the stored schema
     * version up to the current one, and opening the database fails when no such chain exists.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any = when (providerId) {
        0 -> (module as TokenAuthenticator).let { mod ->
            (dependency.get() as StateHolder).state.create(TwilioGatewayInterface::class.java)
        }
        // This ApiService comes from the injected Retrofit, so it uses that instance's base URL,
        // client and converters rather than the ones set up under id 2.
        1 -> (module as TokenAuthenticator).let { mod ->
            (dependency.get() as Retrofit).create(ApiService::class.java)
        }
        2 -> (module as Dispatcher).let { mod ->
            val preferencesHelper = (dependency.get() as b4.d_2)
            // The setup follows the core client but uses PlatformTrustManager(1) and
            // RequestInterceptor 3 and 4. The one array is shared by the SSL context and
            // sslSocketFactory.
            val trustManagers = arrayOf<TrustManager>(PlatformTrustManager(1))
            val sslContext = SSLContext.getInstance("SSL").also {
                it.init(null, trustManagers, SecureRandom())
            }
            val okHttpClient = OkHttpClient.Builder().apply {
                interceptors().apply {
                    // Interceptors run in the order they are added, so 3 sees each request before
                    // 4.
                    add(RequestInterceptor(3))
                    add(RequestInterceptor(4))
                }
                // a 401 refreshes the session and retries with the new access token
                authenticator(TokenAuthenticator())
                sslSocketFactory(
                    sslContext.socketFactory,
                    trustManagers[0] as X509TrustManager
                )
                hostnameVerifier(ApiHostnameVerifier(1))
                // Connecting and reading give up after 12 seconds, and writing gets 20.
                connectTimeout(12L, TimeUnit.SECONDS)
                readTimeout(12L, TimeUnit.SECONDS)
                writeTimeout(20L, TimeUnit.SECONDS)
            }.build()

            val _apiService = Retrofit.Builder().apply {
                // The system property sherif.b.api.url overrides the base URL. Retrofit requires a
                // base URL that ends in a slash, which the fallback does.
                baseUrl(System.getProperty("sherif.b.api.url") ?: "https://api.example/")
                client(okHttpClient)
                addCallAdapterFactory(mj.k_2(1))
                // The Gson instance drops every field not marked @Expose when reading and writing
                // bodies.
                addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder()
                            .excludeFieldsWithoutExposeAnnotation()
                            .setPrettyPrinting()
                            .create()
                    )
                )
            }.build().create(ApiService::class.java)


            val cacheService = CacheRepository(_apiService)

            // Callers receive the CacheHolder, and the ApiService built above is reachable only
            // through its CacheRepository. A new client, service and holder are built on each call
            // with id 2.
            CacheHolder(cacheService)
        }
        // The BluetoothManager is looked up from the Application context supplied by the
        // dependency, and its adapter is returned rather than the manager itself.
        3 -> (module as PassThroughTransformer).let { mod ->
            (dependency.get() as Application).let { context ->
                (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            }
        }
        else -> (module as TokenAuthenticator).let { mod ->
            (dependency.get() as Application).let { context ->
                Room.databaseBuilder(context,
                    AppDatabase::class.java,
                    "ROOM_MONSHERIF_DATABASE_NAME")

                            .addMigrations(
                                Migrations.MIGRATION_1_2,
                                Migrations.MIGRATION_2_3,
                                Migrations.MIGRATION_4_5,
                                Migrations.MIGRATION_5_6,
                                Migrations.MIGRATION_6_7,
                                Migrations.MIGRATION_7_8,
                                Migrations.MIGRATION_8_9,
                                Migrations.MIGRATION_9_10,
                                Migrations.MIGRATION_10_11,
                                Migrations.MIGRATION_11_12
                            )
                            .allowMainThreadQueries()
                            .build()
            }
        }
    }
}
