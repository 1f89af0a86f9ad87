/*
 * Builds Retrofit services whose OkHttp client attaches auth headers to every request and stores
 * the auth headers the server sends back. The headers come from a DBToken row looked up by mUserId
 * through DBManager, and a successful response carrying a token-type header updates that row or
 * creates it. The object's fields are shared across all services, so changing mUserId changes
 * which user's token later requests use.
 */
package com.norlenor.monsherif.retrofit

import com.j256.ormlite.dao.Dao
import com.norlenor.monsherif.modals.app.Token
import com.norlenor.monsherif.modals.database.DBToken
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.LogUtils
import com.norlenor.monsherifv2.BaseApplication
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fields are public and mutable; the interceptor reassigns mDBManager, mTokenDao and mToken on
 * each request.
 */
object ServiceGenerator {
    var API_BASE_URL: String? = null
    var mDBManager: DBManager? = null
    var mTokenDao: Dao<*, *>? = null
    var mToken: DBToken? = null
    /**
     * Key for both reading and writing the token row, under the user_id column.
     */
    var mUserId: String = "0"
    private var httpClient: OkHttpClient.Builder? = null
    private var interceptor: Interceptor? = null

    fun builder(): Retrofit.Builder {
        // Reassigned on every call, so a value set on API_BASE_URL elsewhere is overwritten before
        // use. The system property sherif.api.url (a setting) points it at another server.
        API_BASE_URL = System.getProperty("sherif.api.url") ?: "https://webprd.monsherif.com/"

        // Gson converts bodies and the RxJava adapter lets service interfaces return Observables.
        val builder = Retrofit.Builder()
                .baseUrl(API_BASE_URL!!)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        return builder
    }

    /**
     * Reading client runs its getter, so each service gets its own newly built OkHttpClient.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        return builder()
                .client(client)
                .build()
                .create(serviceClass)
    }

    /**
     * The getter rebuilds the builder and interceptor on every read, overwriting httpClient and
     * interceptor.
     */
    val client: OkHttpClient
        get() {
            var mOkHttpClient: OkHttpClient? = null
            try {
                // Connect, write and read each time out after 20 seconds.
                httpClient = OkHttpClient.Builder()
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)

                interceptor = object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response? {
                        val original = chain.request()
                        var r: Response? = null
                        try {
                            // The DB is looked up on each request, so a token stored by an earlier
                            // response is used by the next.
                            mDBManager = DBManager.getInstance(BaseApplication.APPLICATION)
                            if (mDBManager == null) {
                                throw NullPointerException()
                            }
                            mTokenDao = mDBManager!!.crudController().helper!!.tokenDao
                            // Auth headers are sent only when the row for mUserId has a non-null
                            // type. A null lookup result leaves mToken null, so the request is
                            // sent without auth headers.
                            r = if (mDBManager?.crudController()?.get("user_id", mUserId, mTokenDao!!, DBToken::class.java)
                                            .let { mToken = it as? DBToken; mToken?.type }!=null) {
                                // A null access, client or uid throws here, which skips proceed
                                // and ends in the catch below.
                                val request = original.newBuilder()
                                        .header("Accept", "application/json")
                                        .header("Content-Type", "application/json")
                                        .header("token-type", mToken?.type!!)
                                        .header("access-token", mToken?.access!!)
                                        .header("client", mToken?.client!!)
                                        .header("uid", mToken?.uid!!)
                                        .header("expiry", mToken?.expiry.toString())
                                        .method(original.method(), original.body())
                                        .build()
                                chain.proceed(request)
                            } else {
                                // Without a token, only the JSON content headers are set.
                                val request = original.newBuilder()
                                        .header("Accept", "application/json")
                                        .header("Content-Type", "application/json")
                                        .method(original.method(), original.body())
                                        .build()
                                chain.proceed(request)
                            }

                            // Store the token returned in the response headers
                            if (r!!.isSuccessful && r.header("token-type") != null) {
                                // A missing or non-numeric expiry header makes toInt throw; the
                                // response is then still returned, but no token is stored.
                                val token = Token(r.header("token-type").toString(),
                                        r.header("access-token") ?: "",
                                        r.header("client") ?: "",
                                        r.header("uid") ?: "",
                                        r.header("expiry").toString().toInt())
                                var dbToken = DBToken().set(token, mUserId)
                                // Update first and fall back to create: for a user with no row
                                // yet, update changes 0 rows, so the token is inserted.
                                val builder = DBToken().update(dbToken!!, mUserId, mTokenDao!!)
                                val update: Int? = mDBManager?.crudController()?.update("user_id", mUserId, mTokenDao!!, builder)
                                LogUtils.i("update", update.toString())
                                // A null count, when mDBManager is null, skips create.
                                if (update == 0) {
                                    val create: Int? = mDBManager?.crudController()?.create(dbToken, mTokenDao!!)
                                    LogUtils.i("create", create.toString())
                                }
                                LogUtils.i("dbToken", "stored for user $mUserId")
                            }
                        } catch (ex: Exception) {
                            ExceptionUtils(ex)
                            // Only a failure before a response exists is rethrown, as IOException,
                            // so OkHttp reports the call as failed. Errors while storing the token
                            // are logged and the response is kept.
                            if (r == null) throw if (ex is IOException) ex else IOException(ex)
                        }

                        return r
                    }
                }
                // Added before logging, so the logging interceptor sees the request after auth
                // headers are set.
                if (httpClient != null) {
                    httpClient!!.addInterceptor(interceptor!!)
                }

                if (httpClient != null) {
                    val logging = HttpLoggingInterceptor()
                    // BASIC logs request and response lines only, not headers, so token values
                    // stay out of the log.
                    logging.level = HttpLoggingInterceptor.Level.BASIC
                    httpClient!!.addInterceptor(logging)
                }
                mOkHttpClient = if (httpClient != null) httpClient!!.build() else null
            } catch (e: Exception) {
                ExceptionUtils(e)
            }

            // Any failure while building was only logged above, so callers get a
            // NullPointerException here.
            if (mOkHttpClient == null) throw NullPointerException()
            else
                return mOkHttpClient
        }
}
