/*
 * Builds the networking stack used by ApiModule: an OkHttpClient, a Gson and a Retrofit instance.
 * On every request, the client's first interceptor reads the stored token row keyed by user_id "0"
 * and adds auth headers. After a successful response that carries token-type, it saves the
 * returned token, updating the row or creating it when no row changed. A logging interceptor runs
 * after it, and Retrofit combines the client with Gson conversion and RxJava2 call adapters.
 */
package com.norlenor.monsherifv2.shared.injection.module

import android.app.Application
import android.content.pm.ApplicationInfo

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.UpdateBuilder
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.modals.app.Token
import com.norlenor.monsherif.modals.database.DBToken
import com.norlenor.monsherifv2.lib.extensions.toDebug
import com.norlenor.monsherifv2.shared.BASE_API_URL

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkingModule {

    @Provides @Singleton
    fun getOkHttpClient(application:Application,crudController: CrudController<Any>): OkHttpClient{

        // Connect, write and read each time out after 25 seconds.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(25, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            // Adds the stored auth headers and saves the token returned by the server
            .addInterceptor(object: Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {

                    val original = chain.request()
                    // Rebuilding with the original method and body keeps the verb and payload
                    // while adding the default JSON headers.
                    val requestBuilder = original.newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/json")
                        .addHeader("token-type", "application/json")
                        .method(original.method(), original.body())
                    // The token is read on every request, so a token saved from one response is
                    // sent with the next request.
                    val token:DBToken = crudController.get("user_id","0",crudController.helper.tokenDao as Dao<Any, Int>,DBToken::class.java) as DBToken
                    toDebug("USER ID 0")
                    toDebug("TOKEN TYPE ${token.type}")
                    toDebug("TOKEN UID ${token.uid}")
                    toDebug("TOKEN EXPIRY ${token.expiry}")
                    // Auth headers are added only when an access token is present. header()
                    // replaces the default token-type value, while addHeader appends.
                    if (!token.access.isNullOrBlank()){
                        requestBuilder.header("token-type",token.type?: "")
                        requestBuilder.addHeader("access-token", token.access ?: "")
                        requestBuilder.addHeader("client", token.client ?: "")
                        requestBuilder.addHeader("uid", token.uid ?: "")
                        requestBuilder.addHeader("expiry", token.expiry.toString())
                    }
                    val response: Response = chain.proceed(requestBuilder.build())
                    if (response.isSuccessful){
                        // A token is saved only when the response succeeds and includes
                        // token-type. Missing headers become empty strings, and a non-numeric
                        // expiry such as "abc" becomes 0.
                        if (response.header("token-type") != null){
                            val t = Token(
                                response.header("token-type").toString(),
                                response.header("access-token") ?: "",
                                response.header("client") ?: "",
                                response.header("uid") ?: "",
                                response.header("expiry")?.toIntOrNull() ?: 0
                            )
                            toDebug("NEW TOKEN")
                            // update returns the number of rows changed, and the also block checks
                            // that count.
                            crudController.update("user_id","0",crudController.helper.tokenDao as Dao<Any, Int>,
                                DBToken().update(DBToken().set(t,"0"),"0",crudController.helper.tokenDao as Dao<Any, Any>) as UpdateBuilder<Any, Int>)
                                .also {
                                    // No stored token was updated, so create one
                                    if (it == 0){
                                        toDebug("CREATION ${crudController.create(DBToken().set(t,"0"),crudController.helper.tokenDao as Dao<Any, Int>)}")
                                    }
                                }
                        }
                    }

                    // The response is returned unchanged whether or not a token was stored.
                    return response
                }
            })

        val loggingInterceptor = HttpLoggingInterceptor()
        // The FLAG_DEBUGGABLE bit is tested, so debuggable builds log full bodies and others log
        // nothing.
        val debuggable = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        loggingInterceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        // The logger is added after the auth interceptor, so the requests it logs include the auth
        // headers.
        return httpClient.addInterceptor(loggingInterceptor).build()

    }
    @Provides @Singleton
    fun getGson(): Gson = GsonBuilder().setPrettyPrinting().create()

    @Provides @Singleton
    fun getRetrofit(okHttpClient:OkHttpClient,gson: Gson): Retrofit = Retrofit.Builder()
        .baseUrl(BASE_API_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
