/*
 * Checks the login credentials, sends them through the user service on an IO thread and turns the
 * result into values on two LiveData fields that the screen observes. On a success code it
 * replaces the stored user row for that id in the local database and saves the user in shared
 * preferences before posting SUCCESS. Other HTTP codes post a string resource id, and a failed
 * request posts a connection problem. Subscriptions are held in one CompositeDisposable, which is
 * cleared when the view model is cleared.
 */
package com.norlenor.monsherifv2.ui.login

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.j256.ormlite.dao.Dao
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.modals.database.DBUser
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.isValidEmail
import com.norlenor.monsherifv2.lib.isValidPassword
import com.norlenor.monsherifv2.user.implementation.UserServiceImpl
import com.norlenor.sherif.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoginViewModel @Inject constructor(private val crudController: CrudController<Any>, private val userServiceImpl: UserServiceImpl) : ViewModel() {

    private val TAG = "LoginViewModel"
    /**
     * Carries the state of the login flow: INCORRECT_IDENTIFIANT, LOADING, SUCCESS or
     * INTERNET_CONNECTION_PROBLEM.
     */
    val loginCallback : MutableLiveData<LoginCallback> = MutableLiveData()
    /**
     * Carries the string resource id of the message for a non-success HTTP code, not the code
     * itself.
     */
    val loginStatusCodeErrorCallback : MutableLiveData<Int> = MutableLiveData()

    private val compositeDisposable = CompositeDisposable()

    fun loginCalledWith(email: String, password: String, activity: Activity) {
        try {
            // If any check fails, the method returns here and no request is made. The checks run
            // on the raw input, while spaces are stripped only from the values sent below.
            if (email.isEmpty() || !email.isValidEmail() || email.isBlank() || password.isEmpty() || password.isBlank() || !password.isValidPassword()) {
                loginCallback.postValue(LoginCallback.INCORRECT_IDENTIFIANT)
                return
            }

            // The surrounding catch sees only errors raised while this chain is built. Request and
            // response failures reach the error consumer instead.
            val disposable = userServiceImpl
                .login(email = email.replace(" ", ""), password = password.replace(" ", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loginCallback.postValue(LoginCallback.LOADING) }
                .subscribe({
                    when (it.code()) {
                        200, 201, 210 -> {
                            // The body is forced non-null for these codes. The row with this id is
                            // deleted before create, so each login leaves one row for the id.
                            val user = it.body()!!.data
                            val dbUser = DBUser().set(user)
                            // Remove any stored user with the same id
                            crudController.delete("id", dbUser.id.toString(), crudController.helper.userDao as Dao<Any, Int>)

                            // Add new user
                            crudController.create(dbUser, crudController.helper.userDao as Dao<Any, Int>)
                            SharedPreferencesManager.getNSPController().putUser(user)
                            loginCallback.postValue(LoginCallback.SUCCESS)
                        }
                        // Codes not listed here are reported as a server error.
                        401 -> loginStatusCodeErrorCallback.postValue(R.string.mail_or_password_wrong)
                        422 -> loginStatusCodeErrorCallback.postValue(R.string.status_code_403_base)
                        500 -> loginStatusCodeErrorCallback.postValue(R.string.server_error)
                        403 -> loginStatusCodeErrorCallback.postValue(R.string.mail_idem)
                        404 -> loginStatusCodeErrorCallback.postValue(R.string.status_code_401_base)
                        else -> loginStatusCodeErrorCallback.postValue(R.string.server_error)
                    }
                }, {
                    it.printStackTrace()
                    // Every error, not only a network one, is reported as a connection problem.
                    loginCallback.postValue(LoginCallback.INTERNET_CONNECTION_PROBLEM)
                })

            this.compositeDisposable.add(disposable)
        } catch (e: Exception) {
            e.norlenorCatch(tag = TAG)
        }

    }

    override fun onCleared() {
        try {
            super.onCleared()
            // Disposes any request still running, so its consumers no longer post to the LiveData
            // fields.
            compositeDisposable.clear()
        } catch (e: Exception) {
            e.norlenorCatch(tag = TAG)
        }

    }
}
