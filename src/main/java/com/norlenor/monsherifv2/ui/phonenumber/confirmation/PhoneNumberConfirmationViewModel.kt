/*
 * Checks an SMS confirmation code for a phone number and, when the server accepts it, saves the
 * new phone and country details on the user in shared preferences and swaps the user's database
 * row. It can also ask the server to send a code again. Both requests run on the IO scheduler and
 * are observed on the main thread. Every state, from LOADING to the final outcome, reaches the
 * screen only through sendSmsCallback. Each subscription is kept in compositeDisposable until
 * onCleared clears them.
 */
package com.norlenor.monsherifv2.ui.phonenumber.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.j256.ormlite.dao.Dao
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.modals.database.DBUser
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.phonenumber.datacall.implementation.PhoneNumberHttpImpl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PhoneNumberConfirmationViewModel @Inject constructor(
    val crudController: CrudController<Any>,
    val phoneNumberHttpImpl: PhoneNumberHttpImpl
) : ViewModel() {
    /**
     * Tag passed to norlenorCatch so errors from this class can be told apart.
     */
    private val TAG = "PhoneNumberViewModel"

    /* Receiver */
    val sendSmsCallback = MutableLiveData<PhoneNumberConfirmationCallback>()


    /**
     * Blank codes are rejected locally. Otherwise a confirmation request is sent, and exactly one
     * outcome value (CODE_INCORRECT, SMS_SUCCESS or INTERNET_CONNECTION_PROBLEM) follows the
     * LOADING value.
     */
    fun onCodeSmsByUserInteractionReady(
        smsCode: String,
        phoneNumber: String,
        countryName: String,
        countryCode: String,
        countryFlag: Int,
        dialCode: String
    ) {
        try {
            SharedPreferencesManager.getNSPController()
            // An empty or whitespace-only code posts PHONE_INCORRECT and sends no request at all.
            if (smsCode.isBlank()) {
                sendSmsCallback.postValue(PhoneNumberConfirmationCallback.PHONE_INCORRECT)

            } else {
                // The request runs on the IO scheduler and the callbacks run on the main thread,
                // so the database writes below happen on the main thread.
                compositeDisposable.add(phoneNumberHttpImpl.checkSmsConfirmationCodeForPhoneNumber(smsCode, phoneNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { sendSmsCallback.postValue(PhoneNumberConfirmationCallback.LOADING) }
                    .subscribe({
                        // A refused code (an HTTP error answer) leaves the user as it is.
                        if (!it.isSuccessful) {
                            sendSmsCallback.postValue(PhoneNumberConfirmationCallback.CODE_INCORRECT)
                            return@subscribe
                        }
                        // Country details are written only after the server accepted the code, so
                        // a wrong code changes nothing stored.
                        val nspController = SharedPreferencesManager.getNSPController()
                        val user = nspController.user
                        user.phoneNumber = phoneNumber
                        user.countryName = countryName
                        user.countryCode = countryCode
                        user.countryFlag = countryFlag
                        user.dialCode = dialCode
                        // The preferences copy is written before the database row, so a database
                        // failure after this line leaves the two stores out of step.
                        SharedPreferencesManager.getNSPController().putUser(user)
                        // The row is built from the updated user, so its id is the key the delete
                        // below uses to remove the old row.
                        val dbUser = DBUser().set(user)
                        // Replace the stored user row with the updated one
                        crudController.delete("id", dbUser.id.toString(), crudController.helper.userDao as Dao<Any, Int>)
                        // The user DAO is cast to Dao<Any, Int> to match the CrudController<Any>
                        // type parameter.
                        crudController.create(dbUser, crudController.helper.userDao as Dao<Any, Int>)
                        // Posted only after both stores are updated.
                        sendSmsCallback.postValue(PhoneNumberConfirmationCallback.SMS_SUCCESS)
                    }, {
                        it.printStackTrace()
                        // Every error from the request, whatever its cause, is reported as a
                        // connection problem.
                        sendSmsCallback.postValue(PhoneNumberConfirmationCallback.INTERNET_CONNECTION_PROBLEM)
                    })
                )
            }
        } catch (e: Exception) {
            // Catches failures while building or subscribing the chain.
            norlenorCatch(e, TAG)
        }
    }

    /**
     * Initialised during construction, before any method can run, so its place after the method
     * that uses it is harmless.
     */
    private val compositeDisposable = CompositeDisposable()

    fun sendAgainPhoneToServerToGetSms(phoneNumber: String) {
        try {
            // Blank numbers stop here with no request and no LOADING value.
            if (phoneNumber.isBlank()) {
                sendSmsCallback.postValue(PhoneNumberConfirmationCallback.PHONE_INCORRECT)
                return
            }
            compositeDisposable.add(phoneNumberHttpImpl.updatePhoneNumber(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { sendSmsCallback.postValue(PhoneNumberConfirmationCallback.LOADING) }
                .subscribe({
                    // SUCCESS, not SMS_SUCCESS, signals that a new code was requested rather than
                    // confirmed.
                    sendSmsCallback.postValue(PhoneNumberConfirmationCallback.SUCCESS)
                }, {
                    it.printStackTrace()
                    sendSmsCallback.postValue(PhoneNumberConfirmationCallback.INTERNET_CONNECTION_PROBLEM)
                })
            )
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }


    override fun onCleared() {
        try {
            super.onCleared()
            // clear() disposes every pending request so no result is posted after the ViewModel
            // ends; the container stays usable.
            compositeDisposable.clear()
        } catch (e: Exception) {
            norlenorCatch(e, TAG)
        }
    }
}
