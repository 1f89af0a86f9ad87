/*
 * Validates a sign-up form, sends it through the user service on an IO thread and reports the
 * outcome through two LiveData streams: registerCallback carries progress and result states, and
 * registerStatusCodeErrorCallback carries a string resource id for HTTP error codes. On success
 * the returned user is written to the local database and to shared preferences before SUCCESS is
 * posted. Pending requests sit in a CompositeDisposable that onCleared empties.
 */
package com.norlenor.monsherifv2.ui.register

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.j256.ormlite.dao.Dao
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.helpers.Helper
import com.norlenor.monsherif.helpers.HelperLanguage
import com.norlenor.monsherif.modals.app.User
import com.norlenor.monsherif.modals.database.DBUser
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherifv2.lib.SharedPrefUtils
import com.norlenor.monsherifv2.lib.isValidEmail
import com.norlenor.monsherifv2.lib.isValidPassword
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.user.implementation.UserServiceImpl
import com.norlenor.sherif.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class RegisterViewModel @Inject
constructor(private val crudController: CrudController<Any>, private val userServiceImpl: UserServiceImpl) : ViewModel() {
    private val TAG = "LoginViewModel"
    // Goes to LOADING on subscribe, then to SUCCESS, or to INTERNET_CONNECTION_PROBLEM on a stream
    // error. INCORRECT_IDENTIFIANT is posted without sending any request.
    val registerCallback = MutableLiveData<RegisterCallback>()
    // Holds a string resource id to display, posted only for HTTP codes outside the success set.
    val registerStatusCodeErrorCallback = MutableLiveData<Int>()
    private val compositeDisposable = CompositeDisposable()

    @Suppress("CheckResult", "UNCHECKED_CAST")
    fun registerCalledWith(firstName: String, lastName: String, email: String, password: String, activity: Activity) {
        try {
            // A blank field, a malformed email or a password rejected by isValidPassword stops
            // here. These checks run on the raw input, before spaces are stripped below.
            if (firstName.isEmpty() || firstName.isBlank() || lastName.isBlank() || lastName.isEmpty() || email.isEmpty() || !email.isValidEmail() ||
                    email.isBlank() || password.isEmpty() || password.isBlank() || !password.isValidPassword()) {
                registerCallback.postValue(RegisterCallback.INCORRECT_IDENTIFIANT)
                return
            }

            // Every space is removed from every field, so "de la Cruz" is sent as "delaCruz"
            // before uppercaseFirstLetter, and the last name is passed first. The language comes
            // from the device locale: "fr" becomes "FR" before HelperLanguage.language gets it.
            compositeDisposable.add(userServiceImpl.register(Helper.uppercaseFirstLetter(lastName.replace(" ", "")), Helper.uppercaseFirstLetter(firstName.replace(" ", "")), email.replace(" ", ""), password.replace(" ", ""), HelperLanguage.language(Locale.getDefault().language.toUpperCase()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { registerCallback.postValue(RegisterCallback.LOADING) }
                    .subscribe(
                            { response ->
                                when (response.code()) {
                                    200, 201, 210 -> {
                                        val user = response.body()!!.data as User
                                        val dbUser = DBUser()
                                        dbUser.set(user)
                                        // Deleting any row with the same id first keeps create
                                        // from leaving two copies of the user.
                                        crudController.delete("id", dbUser.id.toString(), crudController.helper.userDao as Dao<Any, Int>)
                                        crudController.create(dbUser, crudController.helper.userDao as Dao<Any, Int>)
                                        SharedPreferencesManager.getNSPController().putUser(user)
                                        SharedPrefUtils.setHasCreateAccount()
                                        // Posted last, so observers that react to SUCCESS find the
                                        // user already saved.
                                        registerCallback.postValue(RegisterCallback.SUCCESS)
                                    }

                                    // Codes not listed here are reported as a server error.
                                    401 -> registerStatusCodeErrorCallback.postValue(R.string.mail_or_password_wrong)
                                    403 -> registerStatusCodeErrorCallback.postValue(R.string.mail_idem)
                                    404 -> registerStatusCodeErrorCallback.postValue(R.string.status_code_401_base)
                                    422 -> registerStatusCodeErrorCallback.postValue(R.string.status_code_403_base)
                                    500 -> registerStatusCodeErrorCallback.postValue(R.string.server_error)
                                    else -> registerStatusCodeErrorCallback.postValue(R.string.server_error)
                                }
                            },
                            { error ->
                                error.printStackTrace()
                                // Any stream error, not only a network failure, is shown as a
                                // connection problem.
                                registerCallback.postValue(RegisterCallback.INTERNET_CONNECTION_PROBLEM)
                            }))
        } catch (e: Exception) {
            // Only catches failures while the request is being built. The callbacks run later and
            // are outside this block.
            e.norlenorCatch(TAG)
        }
    }

    override fun onCleared() {
        try {
            super.onCleared()
            // Disposes a pending registration so its callbacks no longer post once the ViewModel
            // is gone.
            compositeDisposable.clear()
        } catch (e: Exception) {
            e.norlenorCatch(TAG)
        }
    }
}
