/*
 * Runs a two-step phone verification screen. Each resume asks for an SMS code by passing this
 * activity to the SMS controller's authSms. An incoming SMS broadcast then sends the code back for
 * confirmation. Its RetrofitResponse overrides supply the request body and receive the HTTP
 * status, which decides which progress wheels and icons show. smsService is the shared step
 * marker: init sets it to 1 and getCodeSms sets it to 2, while onBody and setView200 read it to
 * pick request keys and whether to leave the screen.
 */
package com.norlenor.monsherifv2.ui.activities

import android.os.Bundle
import android.content.Intent
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.norlenor.monsherif.interfaces.RetrofitResponse
import com.norlenor.monsherif.interfaces.Sms
import com.norlenor.monsherif.modals.database.DBUser
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.SnackBarUtils
import com.norlenor.sherif.R
import com.pnikosis.materialishprogress.ProgressWheel
import kotlinx.android.synthetic.main.v2_phone_number_checker.*
import java.util.StringTokenizer
import retrofit2.Response
import com.norlenor.monsherif.activities.view.MainActivity as Main

class PhoneNumberChecker : AppCompatActivity(), Sms, RetrofitResponse {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.v2_phone_number_checker)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // init runs on every resume, so returning to this screen restarts at step 1 and
            // requests a new code.
            init()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

//
// PRIVATE STATE
//

    private var mAppManager: AppManager? = null
    /**
     * These fields are copied into the stored user in setView200, but only when they are non-null,
     * or non-zero for the flag.
     */
    private var mPhoneNumber: String? = null
    private var mCodeSms: String? = null
    private var mUserId: String? = null
    private var mCountryName: String? = null
    private var mCountryCode: String? = null
    private var mCountryFlag: Int = 0
    private var mDialCode: String? = null
    /**
     * Step marker: 0 before init, 1 while requesting the code, 2 while confirming it.
     */
    private var smsService: Int = 0

    private fun init() {
        try {

            smsService = 1
            pw_sms_send.visibility = ProgressWheel.VISIBLE
            mAppManager = AppManager.getInstance(application)

            val nspController = SharedPreferencesManager.getNSPController()
            // Read before the request so that onBody can send the user id as a string.
            mUserId = nspController.user.id.toString()

            mAppManager?.smsRetrofitController?.authSms(this, smsService)

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

//
// PUBLIC CONVENIENCE
//

    fun initView() {
        try {

            // Resets the send, validate and connect rows to blank; every setView method starts
            // here and then shows only its own icons.
            pw_sms_send?.visibility = ProgressWheel.INVISIBLE
            iv_sms_send?.visibility = ImageView.GONE
            iv_sms_send_error?.visibility = ImageView.GONE

            pw_sms_validate?.visibility = ProgressWheel.INVISIBLE
            iv_sms_validate?.visibility = ImageView.GONE
            iv_sms_validate_error?.visibility = ImageView.GONE

            pw_connect?.visibility = ProgressWheel.INVISIBLE
            iv_connect?.visibility = ImageView.GONE
            iv_connect_error?.visibility = ImageView.GONE

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

//
// PRIVATE CONVENIENCE
//

    private fun setView200() {
        try {

            initView()
            pw_sms_send?.visibility = ProgressWheel.GONE
            iv_sms_send?.visibility = ImageView.VISIBLE
            pw_sms_validate?.visibility = ProgressWheel.GONE
            iv_sms_validate?.visibility = ImageView.VISIBLE
            // A 200 marks both SMS rows as done and spins the connect wheel while the user is
            // saved.
            pw_connect?.visibility = ProgressWheel.VISIBLE

            // User
            val nspController = SharedPreferencesManager.getNSPController()
            // The `!!` throws when no user is stored; the catch below then skips every save.
            val user = nspController?.user!!
            // The phone number and country fields are overwritten only when known.
            mPhoneNumber?.let { user.phoneNumber = it }
            mCountryName?.let { user.countryName = it }
            mCountryCode?.let { user.countryCode = it }
            // 0 means no flag is known, so the user's existing flag is kept.
            if (mCountryFlag != 0) user.countryFlag = mCountryFlag
            mDialCode?.let { user.dialCode = it }

            // DB
            val dbManager = DBManager.getInstance(application)
            val crudController = dbManager!!.crudController()
            val dbUser = DBUser().set(user)
            // Deleting by id before creating replaces the stored row instead of adding a duplicate
            // for the same id.
            crudController.delete("id", dbUser.id.toString(), crudController.helper.userDao)
            crudController.create(dbUser, crudController.helper.userDao)
            SharedPreferencesManager.getNSPController().putUser(user)

            // In step 1 a 200 only updates views and storage. Only a confirmed step 2 opens the
            // main screen and finishes this one, so Back does not return here.
            if (smsService == 2) {
                val mainIntent = Intent(this, Main::class.java)
                startActivity(mainIntent)
                finish()
            }

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    private fun setView202() {
        try {

            initView()
            pw_sms_send?.visibility = ProgressWheel.GONE
            iv_sms_send?.visibility = ImageView.VISIBLE
            // A 202 means the code was sent, so the validate wheel spins while the SMS is awaited.
            pw_sms_validate?.visibility = ProgressWheel.VISIBLE

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    private fun setView400() {
        try {

            initView()
            pw_sms_send?.visibility = ProgressWheel.GONE
            // A 400 marks the send row as failed.
            iv_sms_send_error?.visibility = ImageView.VISIBLE

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    private fun setView403() {
        try {

            initView()
            pw_sms_validate?.visibility = ProgressWheel.GONE
            // A 403 marks the validate row as failed: the code was not confirmed.
            iv_sms_validate_error?.visibility = ImageView.VISIBLE

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun broadCastSmsReceived(message: String) {
        // Only the text before the first ':' is kept as the code, e.g. "4821: code" gives "4821".
        // An empty message throws NoSuchElementException, which this method does not catch.
        val tokenizer = StringTokenizer(message, ":")
        mCodeSms = tokenizer.nextToken()
        getCodeSms()
    }

    private fun getCodeSms() {
        try {

            if (mCodeSms != null) {
                // Strips leading and trailing characters at or below a space, e.g. " 4821 "
                // becomes "4821".
                mCodeSms = mCodeSms?.trim { it <= ' ' }
                // Set before the request so that onBody adds confirmation_code.
                smsService = 2
                val nspController = SharedPreferencesManager.getNSPController()
                mUserId = nspController.user.id.toString()
                mAppManager?.smsRetrofitController?.authSms(this, smsService)
            }

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

//
// PUBLIC OVERRIDDEN
//

    override fun onBody(): HashMap<Any, Any> {
        var map: HashMap<Any, Any> = HashMap()
        try {

            // For any other step value neither branch runs, and only app_name and userId are sent.
            when (smsService) {
                1 -> map["phone_number"] = mPhoneNumber!!
                2 -> {
                    map["confirmation_code"] = mCodeSms!!
                    map["phone_number"] = mPhoneNumber!!
                }
            }

            map["app_name"] = "monsherif"
            // toString gives "null" when mUserId was never set.
            map["userId"] = mUserId.toString()

        } catch (e: Exception) {
            // If a `!!` throws, the returned map holds only the keys added before it.
            ExceptionUtils(e)
        }
        return map
    }

    override fun onComplete(message: String) {}

    override fun onStatusResponse(response: Response<*>?) {
        try {

            // A null response fails the cast and is caught; status codes other than these four
            // leave the views unchanged.
            when ((response as Response<*>).code()) {
                200 -> setView200()
                202 -> {
                    SnackBarUtils.simpleMessage(this, findViewById(android.R.id.content), R.string.sms_sent);
                    setView202()
                }
                400 -> setView400()
                403 -> {
                    setView403()
                    SnackBarUtils.simpleMessage(this, findViewById(android.R.id.content), R.string.code_not_confirm);
                }
            }

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onFailureResponse(message: String) {}
}
