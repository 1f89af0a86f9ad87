/*
 * Registers a new account from a four-field form. Email, first name and last name are pre-filled
 * from LoginActivity's Google values. The Register button's listener is removed as soon as it is
 * tapped and put back on every path that ends without success, so only one submission runs at a
 * time. A valid form starts a request through the auth controller, with this activity passed as
 * the RetrofitResponse. onBody supplies the request fields, and onStatusResponse and
 * onFailureResponse handle the outcome. A success stores the returned user in the database and
 * shared preferences, then opens PhoneNumberActivity.
 */
package com.norlenor.monsherifv2.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.dd.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.j256.ormlite.dao.Dao
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.helpers.Helper
import com.norlenor.monsherif.helpers.HelperLanguage
import com.norlenor.monsherif.interfaces.RetrofitResponse
import com.norlenor.monsherif.modals.app.ApiResponse
import com.norlenor.monsherif.modals.app.User
import com.norlenor.monsherif.modals.database.DBUser
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.lib.SharedPrefUtils
import com.norlenor.monsherifv2.lib.isValidEmail
import com.norlenor.monsherifv2.lib.isValidPassword
import com.norlenor.monsherifv2.lib.showSneakerFor
import com.norlenor.monsherifv2.lib.TypeMessage
import com.norlenor.monsherifv2.ui.login.LoginActivity
import com.norlenor.monsherifv2.ui.phonenumber.PhoneNumberActivity
import com.norlenor.sherif.R

import java.util.Locale

import retrofit2.Response

class Register: AppCompatActivity(), RetrofitResponse {

    /**
     * Application-wide AppManager; tryToRegisterToServer gets the auth Retrofit controller from
     * it.
     */
    private lateinit var mAppManager: AppManager
    /**
     * CRUD controller from DBManager; onStatusResponse uses it with the user DAO to replace the
     * stored user row.
     */
    private lateinit var mCrudController: CrudController<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v2_activity_register_proto)
        mAppManager = AppManager.getInstance(application)
        mCrudController = DBManager.getInstance(application).crudController()

        // Sets up the action bar before wiring the views; the listeners and prefill then rely on
        // the layout set just above.
        initActionBar()
        setViewElements()
    }

    private fun initActionBar() {
        try {
            // Safe calls make this a no-op when the theme gives no action bar; every part of the
            // bar is hidden, title and logo included.
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            supportActionBar?.setDisplayShowHomeEnabled(false)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayUseLogoEnabled(false)
            supportActionBar?.setHomeButtonEnabled(false)
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    private fun setViewElements() {
        try {
            findViewById<Button>(R.id.buttonLaunchActivityConnection).setOnClickListener {
                try {
                    // finish() drops Register from the back stack, so Back from the login screen
                    // does not return here.
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                } catch (e: Exception){ ExceptionUtils(e) }
            }

            // Each field is prefilled only when the matching LoginActivity value differs from the
            // empty string; otherwise the layout's own content stays.
            if(LoginActivity.emailFromGoogle != ""){
                findViewById<TextInputEditText>(R.id.mailFieldForRegister).setText(LoginActivity.emailFromGoogle)
            }
            if(LoginActivity.firstNameFromGoogle != ""){
                findViewById<TextInputEditText>(R.id.firstNameFieldForRegister).setText(LoginActivity.firstNameFromGoogle)
            }
            if(LoginActivity.lastNameFromGoogle != ""){
                findViewById<TextInputEditText>(R.id.lastNameFieldForRegister).setText(LoginActivity.lastNameFromGoogle)
            }
            // Attached last so the button becomes active only after the prefill has run.
            setListenerOnRegisterButton()
        } catch (e: Exception){ ExceptionUtils(e) }
    }

    /** Listener **/

    private fun setListenerOnRegisterButton() {
        try{
            // Posting to the main looper attaches the listener on the UI thread whatever thread
            // calls this, after the current message has finished.
            Handler(Looper.getMainLooper()).post {
                try{ findViewById<CircularProgressButton>(R.id.buttonRegister).setOnClickListener {
                    try { checkRegisterComponentsBeforeSendToServer() }
                    catch (e: Exception){ ExceptionUtils(e) }
                }}
                catch (e: Exception){ ExceptionUtils(e) }
            }
        } catch (e: Exception){ ExceptionUtils(e) }
    }

    private fun removeListenerOnRegisterButton() { try{
        // An empty lambda replaces the real listener: taps still reach the button but do nothing
        // while validation or the request is in progress.
        findViewById<CircularProgressButton>(R.id.buttonRegister).setOnClickListener {}
    } catch (e: Exception){ ExceptionUtils(e) }}

    /** Handler **/

    fun checkRegisterComponentsBeforeSendToServer() {
        try {
            // Removed first, so a second tap cannot start another registration; each exit below
            // that sends no request re-adds the listener.
            removeListenerOnRegisterButton()
            // All four fields must be non-null and non-empty; text made only of spaces counts as
            // non-empty here.
            if( findViewById<TextInputEditText>(R.id.mailFieldForRegister).text != null
                && findViewById<TextInputEditText>(R.id.mailFieldForRegister).text.toString().isNotEmpty()
                && findViewById<TextInputEditText>(R.id.passwordFieldForRegister).text != null
                && findViewById<TextInputEditText>(R.id.passwordFieldForRegister).text.toString().isNotEmpty()
                && findViewById<TextInputEditText>(R.id.firstNameFieldForRegister).text != null
                && findViewById<TextInputEditText>(R.id.firstNameFieldForRegister).text.toString().isNotEmpty()
                && findViewById<TextInputEditText>(R.id.lastNameFieldForRegister).text != null
                && findViewById<TextInputEditText>(R.id.lastNameFieldForRegister).text.toString().isNotEmpty()) {

                // Checks run in order, email then password. The first failure shows its message,
                // re-adds the listener and returns, so at most one error is shown per tap.
                if (! findViewById<TextInputEditText>(R.id.mailFieldForRegister).text.toString().isValidEmail()){
                    showSneakerFor(TypeMessage.ERROR, getString(R.string.form_validate_email), this)
                    setListenerOnRegisterButton()
                    return
                }

                if (! findViewById<TextInputEditText>(R.id.passwordFieldForRegister).text.toString().isValidPassword()){
                    showSneakerFor(TypeMessage.ERROR, getString(R.string.form_validate_password), this)
                    setListenerOnRegisterButton()
                    return
                }

                // The listener stays removed here; setStatusResponse or onFailureResponse re-adds
                // it once the server answers.
                tryToRegisterToServer()
            }
            else {
                // This repeats the negation of the outer test, so within this branch the
                // empty-field message is always shown.
                if(findViewById<TextInputEditText>(R.id.mailFieldForRegister).text == null || findViewById<TextInputEditText>(R.id.mailFieldForRegister).text.toString().isEmpty()
                    || findViewById<TextInputEditText>(R.id.passwordFieldForRegister).text == null || findViewById<TextInputEditText>(R.id.passwordFieldForRegister).text.toString().isEmpty()
                    || findViewById<TextInputEditText>(R.id.firstNameFieldForRegister).text == null || findViewById<TextInputEditText>(R.id.firstNameFieldForRegister).text.toString().isEmpty()
                    || findViewById<TextInputEditText>(R.id.lastNameFieldForRegister).text == null || findViewById<TextInputEditText>(R.id.lastNameFieldForRegister).text.toString().isEmpty()) {
                    showSneakerFor(TypeMessage.ERROR, getString(R.string.form_validate_empty), this)
                }
                setListenerOnRegisterButton()
            }
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    /** Gestion reponse serveur **/

    private fun setStatusResponse(statusCodeText: Int) {
        try {
            // Posted to the main thread because it runs from the server response callback and
            // changes views.
            Handler(Looper.getMainLooper()).post {
                try {
                    findViewById<CircularProgressButton>(R.id.buttonRegister).apply {
                        // Puts the button into its error state showing errorText; statusCodeText
                        // is a string resource id, not an HTTP code.
                        progress = -1 // -1 is ERROR on CircularProgressButton
                        errorText = getString(statusCodeText)
                    }
                    setListenerOnRegisterButton()
                } catch (e: Exception) { ExceptionUtils(e) }
            }
        } catch (e: Exception){ ExceptionUtils(e) }
    }

    /** Register to server **/

    private fun tryToRegisterToServer(){
        try {
            findViewById<CircularProgressButton>(R.id.buttonRegister).apply {
                // Going from 0 to 50 moves the button from idle into its spinning progress state,
                // which stays until the response sets error or idle.
                setIndeterminateProgressMode(true)
                progress = 0 // 0 is IDLE on CircularProgressButton
                progress = 50 // between 1 and 99 is PROGRESS on CircularProgressButton
            }
            // Passes this activity as the callback, so the request body comes from onBody and the
            // result arrives in onStatusResponse or onFailureResponse.
            mAppManager.getAuthRetrofitController().authUser(this, 2)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    /*******************/
    /** @Implement **/
    /*****************/

    /** RetrofitResponse **/

    override fun onBody(): HashMap<*, *> {
        // If reading a field throws, the map built so far is returned, with the keys after the
        // failing one left out.
        val map: HashMap<String, Any?> = hashMapOf()
        try {
            // Both names go through Helper.uppercaseFirstLetter, so the server receives the form
            // text after that transformation, not as typed.
            map["lastname"] = Helper.uppercaseFirstLetter(findViewById<TextInputEditText>(R.id.lastNameFieldForRegister).text.toString())
            map["firstname"] = Helper.uppercaseFirstLetter(findViewById<TextInputEditText>(R.id.firstNameFieldForRegister).text.toString())
            // The form has no birthdate or gender input: birthdate is sent as an empty string and
            // gender as the registration_form_sexe_male string.
            map["birthdate"] = ""
            map["gender"] = getString(R.string.registration_form_sexe_male)
            map["email"] = findViewById<TextInputEditText>(R.id.mailFieldForRegister).text.toString().replace(" ", "")
            map["password"] = findViewById<TextInputEditText>(R.id.passwordFieldForRegister).text.toString()
            // Device language code uppercased with the default locale, e.g. "fr" becomes "FR",
            // before HelperLanguage.language maps it.
            map["language"] = HelperLanguage.language(Locale.getDefault().language.uppercase(Locale.getDefault()))
            map["app_name"] = "monsherif"

        } catch (e: Exception){ ExceptionUtils(e) }
        return map
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStatusResponse(response: Response<*>?) {
        try{
            val sharedUtils   = SharedPrefUtils
            // 200, 201 and 210 are handled the same way: store the user, mark the account as
            // created and move on to PhoneNumberActivity. Any code not listed here shows a server error.
            when((response as Response<*>).code()){
                200 -> {
                    // The body must be an ApiResponse whose data is a User; any other shape throws
                    // ClassCastException and goes to the catch.
                    val user = (response.body() as ApiResponse<*>).data as User

                    // Insert or replace line with user in database
                    val userDB = DBUser().apply { set(user) }
                    // Deleting by id before creating acts as an insert-or-replace; reversing the
                    // order would remove the row just written.
                    mCrudController.delete("id", userDB.id.toString(), mCrudController.helper.userDao as Dao<Any, Int>)
                    mCrudController.create(userDB, mCrudController.helper.userDao as Dao<Any, Int>)

                    // Set shared preferences to be automatically connected
                    SharedPreferencesManager.getNSPController().putUser(user)
                    // Records that an account was created on this device, alongside the stored
                    // user that enables automatic login.
                    sharedUtils.setHasCreateAccount()

                    // Launch PhoneNumberActivity
                    PhoneNumberActivity.start(this, false)
                    // finish() removes Register from the back stack so Back cannot reopen the
                    // completed form.
                    finish()
                }
                201 -> {
                    val user = (response.body() as ApiResponse<*>).data as User

                    // Insert or replace line with user in database
                    val userDB = DBUser().apply { set(user) }
                    mCrudController.delete("id", userDB.id.toString(), mCrudController.helper.userDao as Dao<Any, Int>)
                    mCrudController.create(userDB, mCrudController.helper.userDao as Dao<Any, Int>)

                    // Set shared preferences to be automatically connected
                    SharedPreferencesManager.getNSPController().putUser(user)
                    sharedUtils.setHasCreateAccount()

                    PhoneNumberActivity.start(this, false)
                    finish()
                }
                210 -> {
                    val user = (response.body() as ApiResponse<*>).data as User

                    // Insert or replace line with user in database
                    val userDB = DBUser().apply { set(user) }
                    mCrudController.delete("id", userDB.id.toString(), mCrudController.helper.userDao as Dao<Any, Int>)
                    mCrudController.create(userDB, mCrudController.helper.userDao as Dao<Any, Int>)

                    // Set shared preferences to be automatically connected
                    SharedPreferencesManager.getNSPController().putUser(user)
                    sharedUtils.setHasCreateAccount()

                    PhoneNumberActivity.start(this, false)
                    finish()
                }
                // Each error status, and any code not listed, goes to setStatusResponse, which
                // shows the message on the button and re-adds the listener.
                401 -> setStatusResponse(R.string.mail_or_password_wrong)
                403 -> setStatusResponse(R.string.mail_idem)
                404 -> setStatusResponse(R.string.status_code_401_base)
                422 -> setStatusResponse(R.string.status_code_403_base)
                500 -> setStatusResponse(R.string.server_error)
                else -> setStatusResponse(R.string.server_error)
            }
        } catch (e: Exception){
            ExceptionUtils(e)
        }
    }

    /**
     * Called when no usable response arrives: the button returns to idle (0) instead of error, a
     * generic failure message is shown and the listener is re-added.
     */
    override fun onFailureResponse(message: String?) {
        try{
            Handler(Looper.getMainLooper()).post {
                try { findViewById<CircularProgressButton>(R.id.buttonRegister).apply {
                    progress = 0 // 0 is IDLE on CircularProgressButton
                    // this@Register is needed because inside apply `this` is the button, and
                    // showSneakerFor takes the activity.
                    showSneakerFor(TypeMessage.ERROR, getString(R.string.observable_failure), this@Register)
                    setListenerOnRegisterButton()
                }} catch (e: Exception){ ExceptionUtils(e) }
            }
        } catch (e: Exception) { ExceptionUtils(e) }
    }

    override fun onComplete(message: String?) {
    }
}
