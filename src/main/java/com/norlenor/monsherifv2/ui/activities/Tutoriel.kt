/*
 * Walks the user through a fixed sequence of seven tutorial pages on one screen, then sends them
 * to the main screen or to login. onCreate may swap the page list for one with English pictures,
 * then draws page zero. Each tap on the next button goes through onClickDone, which either moves
 * currentIndex forward and redraws through initViewElements or, on the last page, hands off to
 * launchNextActivity. The close button calls launchNextActivity directly. The page list must be
 * chosen before the first initViewElements call, because every redraw reads listOfTutoriel at
 * currentIndex.
 */
package com.norlenor.monsherifv2.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherifv2.lib.ButtonExtension
import com.norlenor.monsherifv2.ui.login.LoginActivity
import com.norlenor.sherif.R

import java.util.Locale

import me.biubiubiu.justifytext.library.JustifyTextView
import com.norlenor.monsherif.activities.view.MainActivity as Main

class Tutoriel : AppCompatActivity() {

    /* CLASSES */

    class TutorielPage<T>(var id: Int, var titre: T, var description: T, var buttonTitle: T, var imageElementId: Int) {

        // Each element may be a literal String or a string resource id
        fun getTitreElementFor(context: Context): String {
            // A non-empty String is returned as is, an Int is looked up as a string resource, and
            // anything else, including an empty String or null, gives an empty result. For
            // example, page 2 passes "" and gets "", which later hides the title view.
            if (titre != null) {
                if (titre is String && !TextUtils.isEmpty(titre as String)) {
                    return titre as String
                }
                if (titre is Int) {
                    return context.getString(titre as Int)
                }
            }
            return ""
        }

        /**
         * Resolves the description by the same rules as the title, so an empty or non-String,
         * non-Int value becomes an empty string.
         */
        fun getDescriptionElementFor(context: Context): String {
            if (description != null) {
                if (description is String && !TextUtils.isEmpty(description as String)) {
                    return description as String
                }
                if (description is Int) {
                    return context.getString(description as Int)
                }
            }
            return ""
        }

        /**
         * Resolves the button label by the same rules; an empty result leaves the next button
         * without text.
         */
        fun getButtonTitleElementFor(context: Context): String {
            if (buttonTitle != null) {
                if (buttonTitle is String && !TextUtils.isEmpty(buttonTitle as String)) {
                    return buttonTitle as String
                }
                if (buttonTitle is Int) {
                    return context.getString(buttonTitle as Int)
                }
            }
            return ""
        }
    }

    /* ATTRIBUTES */

    var listOfTutoriel: List<TutorielPage<*>> = listOf(
            TutorielPage(0, R.string.tutoriel_step_one_title, R.string.tutoriel_step_one_description, R.string.tutoriel_button_suivant, R.drawable.v2_tutoriel_2_picture),
            TutorielPage(1, R.string.tutoriel_first_page_titre, R.string.tutoriel_first_page_description, R.string.tutoriel_button_suivant, R.drawable.v2_tutoriel_1_picture),
            TutorielPage(2, "", R.string.tutoriel_seconde_page_description, R.string.tutoriel_button_suivant, R.drawable.v2_tutoriel_2_picture),
            TutorielPage(3, "", R.string.tutoriel_third_page_description, R.string.tutoriel_button_suivant, R.drawable.v2_tutoriel_page_3),
            TutorielPage(4, "", R.string.tutoriel_before_last_step_description, R.string.tutoriel_button_suivant, R.drawable.v2_icon_verification_phone),
            TutorielPage(5, R.string.tutoriel_fourth_page_title, R.string.tutoriel_last_step_description, R.string.tutoriel_button_suivant, R.drawable.v2_icon_verification_phone),
            TutorielPage(6, R.string.tutoriel_five_page_title, R.string.popup_bienvenue_description, R.string.tutorial_button_end, R.drawable.v2_icon_cadeau_white)
    )

    /**
     * Index into listOfTutoriel, from 0 to size minus 1, changed only by onClickDone. It is not
     * restored from savedInstanceState, so a recreated activity starts again at the first page.
     */
    private var currentIndex : Int = 0

    /* METHODS */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.v2_activity_tutoriel)

        // Non-French languages (by language code) get the English pictures
        val language : String = Locale.getDefault().language
        // Only the picture ids differ between the two lists; the text resources are the same and
        // still resolve by the current locale.
        if (language != "fr") {
            listOfTutoriel = listOf(
                    TutorielPage(0, R.string.tutoriel_step_one_title, R.string.tutoriel_step_one_description, R.string.tutoriel_button_suivant, R.drawable.v2_tutoriel_2_picture_en),
                    TutorielPage(1, R.string.tutoriel_first_page_titre, R.string.tutoriel_first_page_description, R.string.tutoriel_button_suivant, R.drawable.v2_tutoriel_1_picture_en),
                    TutorielPage(2, "", R.string.tutoriel_seconde_page_description, R.string.tutoriel_button_suivant, R.drawable.v2_tutoriel_2_picture_en),
                    TutorielPage(3, "", R.string.tutoriel_third_page_description, R.string.tutoriel_button_suivant, R.drawable.v2_tutoriel_page_3_en),
                    TutorielPage(4, "", R.string.tutoriel_before_last_step_description, R.string.tutoriel_button_suivant, R.drawable.v2_icon_verification_phone),
                    TutorielPage(5, R.string.tutoriel_fourth_page_title, R.string.tutoriel_last_step_description, R.string.tutoriel_button_suivant, R.drawable.v2_icon_verification_phone),
                    TutorielPage(6, R.string.tutoriel_five_page_title, R.string.popup_bienvenue_description, R.string.tutorial_button_end, R.drawable.v2_icon_cadeau_white)
            )
        }

        // Draws page zero before any listener is attached, so the screen never shows empty views.
        initViewElements()

        val buttonNextTutorial = findViewById<Button>(R.id.buttonNextTutoriel)
        buttonNextTutorial.setOnClickListener {
            onClickDone()
        }

        val buttonLogout = findViewById<Button>(R.id.buttonCloseTutoriel)
        // Closing skips any remaining pages and goes straight to the same routing as finishing the
        // last page.
        buttonLogout?.setOnClickListener(View.OnClickListener {
            launchNextActivity()
        })

        // Styles the next button once; later redraws change only its text, not these attributes.
        ButtonExtension.setOrangeFonceCustomButtonAttributes(this, findViewById(R.id.buttonNextTutoriel))
    }

    private fun initViewElements() {
        findViewById<TextView>(R.id.titleTutoriel).text = listOfTutoriel[currentIndex].getTitreElementFor(this)
        val descriptionJustified = findViewById<JustifyTextView>(R.id.descriptionJustifiedTutoriel)
        // Both description views get the same text; the visibility switch further down decides
        // which one is actually shown.
        descriptionJustified.text = listOfTutoriel[currentIndex].getDescriptionElementFor(this)

        val descriptionPlain = findViewById<TextView>(R.id.descriptionTutoriel)
        descriptionPlain.text = listOfTutoriel[currentIndex].getDescriptionElementFor(this)

        val buttonNextTutorial = findViewById<Button>(R.id.buttonNextTutoriel)
        buttonNextTutorial.text = listOfTutoriel[currentIndex].getButtonTitleElementFor(this)

        val imageTuto = findViewById<ImageView>(R.id.imageViewAtTopOfTutoriel)
        imageTuto.setImageDrawable(ContextCompat.getDrawable(this, listOfTutoriel[currentIndex].imageElementId))


        // Only the first page aligns the plain description to the left; every later page centres
        // it.
        if(currentIndex == 0) {
            findViewById<TextView>(R.id.descriptionTutoriel).gravity = Gravity.LEFT
        } else  {
            findViewById<TextView>(R.id.descriptionTutoriel).gravity = Gravity.CENTER
        }

        // These two views are hidden on every page and never shown again by this class.
        findViewById<ImageView>(R.id.imageViewTutoriel).visibility = View.GONE
        findViewById<JustifyTextView>(R.id.descriptionSecondJustifiedTutoriel).visibility = View.GONE
        // Pages 4, 5 and 6 show their description in the justified view; pages 0 to 3 use the
        // plain TextView instead.
        if(currentIndex == 4 || currentIndex == 5 || currentIndex == 6) {
            findViewById<JustifyTextView>(R.id.descriptionJustifiedTutoriel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.descriptionTutoriel).visibility = View.GONE
        } else{
            findViewById<JustifyTextView>(R.id.descriptionJustifiedTutoriel).visibility = View.GONE
            findViewById<TextView>(R.id.descriptionTutoriel).visibility = View.VISIBLE
        }

        // Pages 2, 3 and 4 have an empty title, so the title view is removed from the layout and
        // takes no space on those pages.
        if(findViewById<TextView>(R.id.titleTutoriel).text == "") {
            findViewById<TextView>(R.id.titleTutoriel).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.titleTutoriel).visibility = View.VISIBLE
        }
    }

    private fun onClickDone() {
        // With seven pages the last index is 6: a tap on page 6 leaves the tutorial, while a tap
        // on any earlier page moves to the next index and redraws.
        if(currentIndex == listOfTutoriel.size - 1) {
            launchNextActivity()
        } else {
            currentIndex += 1
            initViewElements()
        }
    }

    private fun launchNextActivity() {
        // Routes by whether a user is already stored: an existing user goes to the main screen,
        // otherwise to login.
        val nspController = SharedPreferencesManager.getNSPController()
        if(nspController.isExistUser()) {
            val intent = Intent(this, Main::class.java)
            startActivity(intent)
        } else {
            val intent = Intent (this, LoginActivity::class.java)
            startActivity(intent)
        }
        // Finishing removes the tutorial from the back stack, so back from the next screen does
        // not reopen it.
        finish()
    }
}
