/*
 * A popup activity that sets what a long press does. The microphone option saves an event for
 * feature 7, and "no action" deletes that event. Both are keyed on the stored longClick value and
 * ACTION_LONG_CLICK, then post EventBusOnPopupCloseMessage and finish. The alarm option instead
 * opens the detail screen for feature 2 without posting that message. The close icon only
 * finishes.
 */
package com.norlenor.monsherifv2.ui.popup

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.helpers.Helper
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.MaterialDialogUtils
import com.norlenor.monsherifv2.lib.ButtonExtension
import com.norlenor.monsherifv2.lib.CrudHelper
import com.norlenor.monsherifv2.lib.EventBusMessages
import com.norlenor.sherif.R

import org.greenrobot.eventbus.EventBus

class PopupClicLong : AppCompatActivity() {

    var mAppManager: AppManager? = null
    var mCrudController: CrudController<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.v2_popup_bouton_long_pression)

            //set class's attributes
            mAppManager = AppManager.getInstance(application)
            val dbManager = DBManager.getInstance(application)
            mCrudController = dbManager.crudController()

            // Closing this way saves nothing and posts no close message.
            findViewById<ImageView>(com.norlenor.monsherif.R.id.closePopupNoForfait).setOnClickListener {
                try {
                    finish()
                } catch (e: Exception) {
                    ExceptionUtils(e)
                }
            }

            // The three option buttons get the same styling before their listeners are attached.
            ButtonExtension.setOrangeFonceCustomButtonAttributes(this, findViewById(com.norlenor.monsherif.R.id.choisirMicroButton))
            ButtonExtension.setOrangeFonceCustomButtonAttributes(this, findViewById(com.norlenor.monsherif.R.id.choisirAlarmeButton))
            ButtonExtension.setOrangeFonceCustomButtonAttributes(this, findViewById(com.norlenor.monsherif.R.id.choisirAucuneAction))

            findViewById<Button>(com.norlenor.monsherif.R.id.choisirMicroButton).setOnClickListener {
                try {
                    // mCrudController is assigned before any listener is registered, so !! only
                    // throws if crudController() returned null. Each handler's own try means a
                    // failure skips finish() and leaves the popup open.
                    CrudHelper.putEvent(mCrudController!!,
                        SharedPreferencesManager.getNSPController().longClick,
                        MaterialDialogUtils.ACTION_LONG_CLICK,
                        CrudHelper.getFeatureFor(
                            7,
                            this
                        )
                    )
                    // Posted before finish() so subscribers learn the long-press choice changed.
                    EventBus.getDefault().post(EventBusMessages.Companion.EventBusOnPopupCloseMessage())
                    finish()
                } catch (e: Exception) {
                    ExceptionUtils(e)
                }
            }
            findViewById<Button>(com.norlenor.monsherif.R.id.choisirAucuneAction).setOnClickListener {
                try {
                    // Removes the long-press event stored under the same longClick and
                    // ACTION_LONG_CLICK keys that putEvent uses.
                    CrudHelper.deleteEvent(mCrudController!!,
                        SharedPreferencesManager.getNSPController().longClick,
                        MaterialDialogUtils.ACTION_LONG_CLICK)
                    EventBus.getDefault().post(EventBusMessages.Companion.EventBusOnPopupCloseMessage())
                    finish()
                } catch (e: Exception) {
                    ExceptionUtils(e)
                }
            }
            findViewById<Button>(com.norlenor.monsherif.R.id.choisirAlarmeButton).setOnClickListener {
                try {
                    // The alarm needs further setup, so the choice is handed to the detail screen
                    // instead of being saved here.
                    val feature = CrudHelper.getFeatureFor(
                        2,
                        this
                    )
                    // The number 2 and the stored longClick value go along so the detail screen
                    // can bind the alarm to the long press.
                    Helper.instanceDetailFeature(
                        this,
                        feature,
                        feature.title,
                        2,
                        SharedPreferencesManager.getNSPController().longClick
                    )
                    // Unlike the other two options, no EventBusOnPopupCloseMessage is posted
                    // before closing.
                    finish()
                } catch (e: Exception) {
                    ExceptionUtils(e)
                }
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }



}
