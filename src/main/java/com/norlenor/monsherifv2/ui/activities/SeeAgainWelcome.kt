/*
 * Re-shows the welcome screen. It records that the tutorial has been seen and shows a logo chosen
 * by the device language. It styles the single button and, when that button is tapped, opens
 * Tutoriel and closes itself.
 */
package com.norlenor.monsherifv2.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.norlenor.monsherifv2.lib.ButtonExtension
import com.norlenor.monsherifv2.lib.SharedPrefUtils
import com.norlenor.sherif.R

import java.util.Locale

class SeeAgainWelcome :AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v2_activity_see_again_tutoriel)

        // The flag is written as soon as the screen is created, so it is set even if the user
        // leaves without tapping the button.
        SharedPrefUtils.setHasSeenTutoriel()

        // Non-French languages get the English logo
        val language : String = Locale.getDefault().language
        // This checks the language code. Any code other than "fr" gets the
        // English logo.
        if(language != "fr"){
            Glide.with(this).load(R.drawable.logo_welcome_monsherif_en).into(findViewById<ImageView>(R.id.imageViewWelcome))
        }else{
            Glide.with(this).load(R.drawable.logo_welcome_monsherif).into(findViewById<ImageView>(R.id.imageViewWelcome))
        }

        ButtonExtension.setNightCustomButtonAttributes(this, findViewById<Button>(R.id.buttonTutoriel)!!)

        val startTutoriel = findViewById<Button>(R.id.buttonTutoriel)
        startTutoriel?.setOnClickListener {
            val intent = Intent(this, Tutoriel::class.java)
            startActivity(intent)
            // Finishing here removes this screen from the back stack, so pressing back in Tutoriel
            // does not come back to it.
            finish()
        }
    }
}
