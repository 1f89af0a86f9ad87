/*
 * Shows a popup screen from the v2_popup_no_forfait layout whose only behaviour is a close icon
 * that finishes the activity. Any exception thrown during setup is handed to ExceptionUtils, so
 * the screen does not crash.
 */
package com.norlenor.monsherifv2.ui.popup

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.sherif.R

public class PopupPlusDeForfait : AppCompatActivity() {

    var mAppManager: AppManager? = null
    var mCrudController: CrudController<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.v2_popup_no_forfait)

            mAppManager = AppManager.getInstance(application)
            mCrudController = DBManager.getInstance(application).crudController()

            // The id comes from com.norlenor.monsherif.R, not the imported R. finish() removes
            // this activity and returns to whatever screen launched it.
            findViewById<ImageView>(com.norlenor.monsherif.R.id.closePopupNoForfait).setOnClickListener {
                finish()
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

}
