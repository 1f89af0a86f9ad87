/*
 * Builds the request bodies for the phone-number flow and passes them, with the id of the user
 * held by the NSPController, to the Retrofit interface. Every body carries the phone number and
 * the name returned by getCurrentBuildConfigName, under the keys phone_number and app_name. Each
 * method returns the interface's Observable unchanged.
 */
package com.norlenor.monsherifv2.phonenumber.datacall.implementation

import com.norlenor.monsherif.controllers.NSPController
import com.norlenor.monsherifv2.lib.extensions.getCurrentBuildConfigName
import com.norlenor.monsherifv2.phonenumber.datacall.interfaceCall.PhoneNumberHttpInterface
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Response

class PhoneNumberHttpImpl (private val phoneNumberHttpInterface: PhoneNumberHttpInterface, val nspController: NSPController)
{

    fun updatePhoneNumber(phoneNumber: String): Observable<Response<ResponseBody>> {
        val maps = HashMap<Any, Any>()
        maps["phone_number"] = phoneNumber
        maps["app_name"] =  getCurrentBuildConfigName()

        // The user id is read from nspController when the call is made, so it belongs to whichever
        // user is current at that moment.
        return phoneNumberHttpInterface.updatePhoneNumber(nspController.user.id, maps)
    }

    fun callConfirmationCode(phoneNumber: String): Observable<Response<ResponseBody>> {
        val maps = HashMap<Any, Any>()
        maps["phone_number"] = phoneNumber
        maps["app_name"] =  getCurrentBuildConfigName()

        return phoneNumberHttpInterface.receivedConfirmationCode(nspController.user.id, maps)
    }

    /**
     * The typed code goes under confirmation_code, along with the same phone number used to
     * request it.
     */
    fun checkSmsConfirmationCodeForPhoneNumber(smsCode: String, phoneNumber: String): Observable<Response<ResponseBody>> {
        val maps = HashMap<Any, Any>()
        maps["confirmation_code"] = smsCode
        maps["phone_number"] = phoneNumber
        maps["app_name"] =  getCurrentBuildConfigName()

        return phoneNumberHttpInterface.checkSmsConfirmationCode(nspController.user.id, maps)
    }
}
