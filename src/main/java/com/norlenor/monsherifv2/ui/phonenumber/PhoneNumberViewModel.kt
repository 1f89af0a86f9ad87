/*
 * Holds the phone number screen's state and sends results to the view through LiveData.
 * localCountry carries the chosen country and phoneNumberCallback carries status codes.
 * currentCountry is shared: loadCurrentCountry or onLocalCountryUpdated must set it before
 * onSaveCurrentCountryCalledWith, or submitting reports COUNTRY_CODE_EMPTY. Submitting first
 * updates the number, then requests a confirmation code, then opens the confirmation screen. Every
 * Rx subscription goes into compositeDisposable, which onCleared empties.
 */
package com.norlenor.monsherifv2.ui.phonenumber

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherifv2.lib.extensions.buildPhoneNumberToE164With
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.phonenumber.datacall.implementation.PhoneNumberHttpImpl
import com.norlenor.monsherifv2.ui.phonenumber.confirmation.PhoneNumberConfirmationActivity
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PhoneNumberViewModel @Inject constructor(
    private val mCrudController: CrudController<Any>,
    internal val phoneNumberHttpImpl: PhoneNumberHttpImpl,
    private val countryPicker: CountryPicker) : ViewModel() {

    private val TAG : String = "PhoneNumberViewModel"

    /**
     * Receives 0 when the SIM lookup subscribes. No other value is posted to it here.
     */
    val loadingCountryData : MutableLiveData<Int> = MutableLiveData()
    val phoneNumberCallback : MutableLiveData<PhoneNumberCallback> =  MutableLiveData()
    val localCountry : MutableLiveData<Country?> = MutableLiveData()
    internal val compositeDisposable : CompositeDisposable = CompositeDisposable()
    /**
     * Stays null until the SIM lookup finishes or the user picks a country. Whichever of the two
     * happens last wins.
     */
    internal var currentCountry : Country? = null

    /**
     * Reads the SIM country on the io scheduler and publishes the result on the main thread. A
     * lookup error is only printed, and neither LiveData gets a value.
     */
    fun loadCurrentCountry(){
        try {
            compositeDisposable.add(
                Completable
                    .fromAction {currentCountry = countryPicker.countryFromSIM}
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {loadingCountryData.postValue(0)}
                    .subscribe({
                        // Posts currentCountry as it stands after the action, which can be null
                        // when the SIM gives no country.
                        localCountry.postValue(currentCountry)
                    },
                        {
                            it.printStackTrace()
                        }
                    ))
        } catch (e: Exception) {
            norlenorCatch(e,TAG)
        }
    }

    fun onLocalCountryUpdated(country: Country){
        try {
            // Replaces any SIM-detected country, so later submits use the user's pick.
            currentCountry = country
            localCountry.postValue(country)
        } catch (e: Exception) {
            norlenorCatch(e,TAG)
        }
    }


    fun onSaveCurrentCountryCalledWith(phoneNumber : String,activity: Activity){
        try {
            when{
                // isBlank already covers the empty case, so "   " also yields PHONE_NUMBER_EMPTY.
                // This check runs before the country check, so an empty number wins when both are
                // missing.
                phoneNumber.isEmpty() || phoneNumber.isBlank() -> {
                    phoneNumberCallback.postValue(PhoneNumberCallback.PHONE_NUMBER_EMPTY)
                }
                currentCountry == null -> {
                    phoneNumberCallback.postValue(PhoneNumberCallback.COUNTRY_CODE_EMPTY)
                }
                else->{

                    // A null result from the converter becomes "", so the single check below
                    // catches any number the converter rejects for this country code.
                    val phoneNumberForApi : String = buildPhoneNumberToE164With(
                        phoneNumber,
                        currentCountry!!.code) ?: ""


                    if (phoneNumberForApi == ""){
                        phoneNumberCallback.postValue(PhoneNumberCallback.PHONE_NUMBER_INCORRECT)
                    }
                    else{
                        // Update the number, then request a confirmation code for it
                        compositeDisposable.add(
                            phoneNumberHttpImpl.updatePhoneNumber(phoneNumberForApi)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { phoneNumberCallback.postValue(PhoneNumberCallback.LOADING) }
                                .subscribe({
                                    // The confirmation request starts only after the update
                                    // completes, so a failed update never sends a code. LOADING is
                                    // posted a second time as this inner call subscribes.
                                    compositeDisposable.add(
                                        phoneNumberHttpImpl.callConfirmationCode(phoneNumberForApi)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribe { phoneNumberCallback.postValue(PhoneNumberCallback.LOADING) }
                                            .subscribe({
                                                    response ->
                                                    println("done")
                                                // Passes the number as the user typed it, not the
                                                // E.164 form sent to the API. The country fields
                                                // fall back to "" or 0 if currentCountry is null by
                                                // then.
                                                PhoneNumberConfirmationActivity.start(
                                                    activity,
                                                    phoneNumber,
                                                    false,
                                                    currentCountry?.name ?: "",
                                                    currentCountry?.code ?: "",
                                                    currentCountry?.flag ?: 0,
                                                    currentCountry?.dialCode ?: ""
                                                )
                                            }, {
                                                it.printStackTrace()
                                                // A failure of either request maps to this status
                                                // whatever the cause, so server errors also look
                                                // like connection problems to the view.
                                                phoneNumberCallback.postValue(PhoneNumberCallback.INTERNET_CONNECTION_PROBLEM)
                                            }))
                                }, {
                                    it.printStackTrace()
                                    phoneNumberCallback.postValue(PhoneNumberCallback.INTERNET_CONNECTION_PROBLEM)
                                })
                        )
                    }
                }
            }
        } catch (e: Exception) {
            norlenorCatch(e,TAG)
        }

    }

    override fun onCleared() {
        try {
            super.onCleared()
            // clear disposes pending requests so their callbacks stop posting to the LiveData.
            // Unlike dispose, it leaves the container usable.
            compositeDisposable.clear()
        } catch (e: Exception) {
            norlenorCatch(e,TAG)
        }
    }
}
