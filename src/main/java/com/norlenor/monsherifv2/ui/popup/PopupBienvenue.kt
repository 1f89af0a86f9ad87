/*
 * A welcome popup activity whose close icon chooses the next screen. If shared preferences hold a
 * user, the icon opens the main activity; otherwise it opens login. Errors during creation go to
 * ExceptionUtils.
 */
package com.norlenor.monsherifv2.ui.popup

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.activities.view.MainActivity as Main
import com.norlenor.monsherifv2.ui.login.LoginActivity
import com.norlenor.sherif.R

class PopupBienvenue : AppCompatActivity() {

    var mAppManager: AppManager? = null
    var mCrudController: CrudController<Any>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.v2_popup_bienvenue)

            //set class's attributes
            mAppManager = AppManager.getInstance(application)
            val dbManager = DBManager.getInstance(application)
            mCrudController = dbManager.crudController()

            // The view id comes from the com.norlenor.monsherif R class, while the layout comes
            // from com.norlenor.sherif.R.
            findViewById<ImageView>(com.norlenor.monsherif.R.id.closePopupNoForfait).setOnClickListener {
                val nspController = SharedPreferencesManager.getNSPController()
                // The stored user decides the destination: present means main screen, absent means
                // login.
                if(nspController.isExistUser()){
                    startActivity(Intent(this, Main::class.java))
                } else {
                    startActivity(Intent(this, LoginActivity::class.java))
                }

            }

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }
}
