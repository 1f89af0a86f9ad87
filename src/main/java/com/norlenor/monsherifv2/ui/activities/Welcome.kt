/*
 * Runs the first screen after launch. It shows a logo chosen by the device language, records that
 * the tutorial has been seen and styles two buttons. One button opens the tutorial; the other
 * opens the main screen or the login screen, depending on whether a stored user exists. Each
 * navigation finishes this activity, so this screen is not left behind it. A consent (RGPD) popup
 * is shown at once, and its accept button opens a privacy page in a WebviewCustom.
 */
package com.norlenor.monsherifv2.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.gc.materialdesign.widgets.Dialog
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.lib.ButtonExtension
import com.norlenor.monsherifv2.lib.LayoutType
import com.norlenor.monsherifv2.lib.SharedPrefUtils
import com.norlenor.monsherifv2.lib.WebviewCustom
import com.norlenor.monsherifv2.ui.login.LoginActivity
import com.norlenor.sherif.R

import java.util.Locale
import com.norlenor.monsherif.activities.view.MainActivity as Main

class Welcome : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v2_activity_welcome)

        val context = this
        val locale = Locale.getDefault()
        // This checks the language code. Any code other than "fr" gets the English logo.
        val languageOfPhone = locale.language
        if (languageOfPhone != "fr") {
            Glide.with(context).load(R.drawable.logo_welcome_monsherif_en).into(findViewById<ImageView>(com.norlenor.monsherif.R.id.imageViewWelcome))
        } else {
            Glide.with(context).load(R.drawable.logo_welcome_monsherif).into(findViewById<ImageView>(com.norlenor.monsherif.R.id.imageViewWelcome))
        }

        //mettre hasSeenTutoriel vrai pour une fois
        SharedPrefUtils.setHasSeenTutoriel()

        // The !! throws if the layout lacks this view; the same button is fetched again below to
        // attach its click listener.
        val buttonTutoriel = findViewById<Button>(com.norlenor.monsherif.R.id.buttonTutoriel)!!
        ButtonExtension.setNightCustomButtonAttributes(this, buttonTutoriel)

        val buttonCommencer = findViewById<Button>(com.norlenor.monsherif.R.id.buttonCommencer)!!
        ButtonExtension.setOrangeFonceCustomButtonAttributes(this, buttonCommencer)

        val tutorielButton = findViewById<Button>(com.norlenor.monsherif.R.id.buttonTutoriel)
        tutorielButton?.setOnClickListener {
            startActivity(Intent(this, Tutoriel::class.java))
            finish()
        }

        val commencerButton = findViewById<Button>(com.norlenor.monsherif.R.id.buttonCommencer)
        commencerButton?.setOnClickListener {
            // A user already stored in the NSP controller is sent to Main; otherwise the user goes
            // to LoginActivity. The !! throws if getNSPController returns null.
            val nSPController = SharedPreferencesManager.getNSPController()
            if (nSPController!!.isExistUser) {
                startActivity(Intent(this, Main::class.java))
                finish()
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }

        //Display a popup explaining RGPD
        val dialog = Dialog(context, getString(R.string.popup_rgpd_titre), getString(R.string.popup_rgpd_description))
        dialog.setOnAcceptButtonClickListener {
            try {
                // The subject is a constant, so the "monsherif" branch is the one that runs.
                when ("monsherif") {
                    "monsherif" -> {
                        val adressUrl = "https://www.vendor.example/rgpd"
                        // Opens the page with the Relative layout type. Any exception here goes to
                        // ExceptionUtils, so the dialog's click does not crash the screen.
                        val webview = WebviewCustom(context, adressUrl, LayoutType.Relative)
                        webview.showWebView()
                    }
                }
            } catch (ex: Exception) {
                ExceptionUtils(ex)
            }
        }
        dialog.addCancelButton(getString(R.string.popup_rgpd_button_passer))
        // No handler is attached to the cancel button.
        dialog.setOnCancelButtonClickListener(null)
        dialog.show()
        // The button texts are assigned after show(); the cancel label repeats the string already
        // given to addCancelButton.
        dialog.buttonAccept.text = getString(R.string.popup_rgpd_button_consulter)
        dialog.buttonCancel.text = getString(R.string.popup_rgpd_button_passer)
    }
}
