/*
 * Builds the request bodies for signing in and registering, then hands them to the Retrofit
 * interface and returns its Observable unchanged. Callers subscribe and read the HTTP Response
 * themselves. Each body carries the build config name under "app_name".
 */
package com.norlenor.monsherifv2.user.implementation

import com.norlenor.monsherif.controllers.NSPController
import com.norlenor.monsherif.modals.app.ApiResponse
import com.norlenor.monsherif.modals.app.User
import com.norlenor.monsherifv2.lib.extensions.getCurrentBuildConfigName
import com.norlenor.monsherifv2.user.interfacecall.UserServiceInterface

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.Response

class UserServiceImpl(
    private val nspController: NSPController,
    private val userServiceInterface: UserServiceInterface
) {

    private val TAG = "UserServiceImpl"

    fun login(
        email: String,
        password: String
    ): Observable<Response<ApiResponse<User>>> {
        // Credentials are passed through as given, with no trimming or empty check here.
        return userServiceInterface.login(hashMapOf<Any, Any>(
            "app_name" to getCurrentBuildConfigName(),
            "email" to email,
            "password" to password
        ))
    }

    fun register(
        lastName: String,
        firstName: String,
        email: String,
        password: String,
        language: String
    ): Observable<Response<ApiResponse<User>>> {
        // Birthdate is always sent empty and gender always "male"; only last name, first name,
        // email, password and language come from the parameters.
        return userServiceInterface.register(hashMapOf<Any, Any>(
            "app_name" to getCurrentBuildConfigName(),
            "lastname" to lastName,
            "firstname" to firstName,
            "birthdate" to "",
            "gender" to "male",
            "email" to email,
            "password" to password,
            "language" to language
        ))
    }
}
