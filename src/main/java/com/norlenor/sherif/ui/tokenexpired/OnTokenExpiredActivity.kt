package com.norlenor.sherif.ui.tokenexpired

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.sentry.config.a_2
import ui.actions.ExitOrSosClickListener

/**
 * Opened by SessionManager.forceLogout once the session has expired and the user data is cleared:
 * says so; its button quits the app (ExitOrSosClickListener 0).
 */
class OnTokenExpiredActivity : AppCompatActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            setContentView(com.norlenor.sherif.R.layout.activity_token_expired)
            findViewById<android.view.View>(com.norlenor.sherif.R.id.tokenExpiredExitButton).setOnClickListener(ExitOrSosClickListener(0))
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
