package com.norlenor.sherif.ui.tokenexpired

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norlenor.sherif.ui.authentication.AuthenticationActivity
import io.sentry.config.a_2

/**
 * Opened by SessionManager.forceLogout once the session has expired and the user data is cleared:
 * leaves for the authentication screen.
 */
class OnTokenExpiredActivity : AppCompatActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val intent = Intent(this, AuthenticationActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            a_2.y(e)
        }
        finish()
    }
}
