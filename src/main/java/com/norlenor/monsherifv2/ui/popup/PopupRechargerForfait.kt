/*
 * Shows a purchase popup whose button stays greyed out and disabled until product details arrive,
 * and then starts a purchase. onCreate styles and disables the button and prepares the shared
 * BillingManager for this activity. While the activity is started it is registered on the default
 * EventBus. An EventBusOnSkuDetailsSetForCall event makes onMessageEvent read the companion
 * mSkuDetails, show its title and price, enable the button and bind it to tryToPurchase.
 * onActivityResult forwards results to BillingManager, and onDestroy unbinds its service.
 */
package com.norlenor.monsherifv2.ui.popup

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.inappbilling.BillingManager
import com.norlenor.monsherif.modals.app.SkuDetail
import com.norlenor.monsherif.singletons.AppManager
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.lib.ButtonExtension
import com.norlenor.monsherifv2.lib.EventBusMessages
import com.norlenor.sherif.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

public class PopupRechargerForfait : AppCompatActivity() {

    /**
     * Nothing in this class assigns mSkuDetails. It starts as a default SkuDetail() and is shared
     * by every instance, so the title, price and product_id shown come from whatever was stored
     * here before the event arrived.
     */
    companion object {
        var mSkuDetails: SkuDetail = SkuDetail()
    }

    var mAppManager: AppManager? = null
    var mCrudController: CrudController<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.v2_popup_recharger_forfait)

            mAppManager = AppManager.getInstance(application)
            mCrudController = DBManager.getInstance(application).crudController()

            findViewById<ImageView>(com.norlenor.monsherif.R.id.closePopupRechargerForfait).setOnClickListener {
                finish()
            }

            ButtonExtension.setOrangeFonceCustomButtonAttributes(this, findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButton))

            // The grey background is set after the custom attributes so that it overrides the
            // style's colour until details are loaded.
            findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButton).setBackgroundColor(ContextCompat.getColor(this,R.color.cpb_grey))
            // Keeps the user from starting a purchase before a product_id has been shown.
            findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButton).isEnabled = false

            initBillingManager()

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration covers only the started state and is matched by unregister in onStop. An
        // event posted while the activity is stopped is not delivered here, so the button stays
        // disabled.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    //BILLING
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessages.Companion.EventBusOnSkuDetailsSetForCall) {
        // ThreadMode.MAIN delivers this on the main thread, so views may be changed. The style is
        // reapplied here without the grey override from onCreate.
        try {

            ButtonExtension.setOrangeFonceCustomButtonAttributes(this, findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButton))

            // The inner catch covers filling the views and enabling the button, while the outer
            // catch covers the styling call.
            try {

                findViewById<TextView>(com.norlenor.monsherif.R.id.titleElementAchat).text = mSkuDetails.title
                // For example, a price of "4,99 €" is shown as "4,99 € TTC".
                findViewById<TextView>(com.norlenor.monsherif.R.id.priceElement).text = mSkuDetails.price + " TTC"

                findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButton).isEnabled = true

                // The listener reads mSkuDetails.product_id at click time, not when the event
                // arrives. A repeated event replaces this listener rather than adding another.
                findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButton).setOnClickListener {
                    try {
                        BillingManager.getInstance().tryToPurchase(mSkuDetails.product_id)
                    } catch (e: Exception) {
                        ExceptionUtils(e)
                    }

                }

            } catch (e: Exception) {
                com.norlenor.monsherif.utils.ExceptionUtils(e)
            }


        } catch (e: java.lang.Exception) {
            com.norlenor.monsherif.utils.ExceptionUtils(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Lets BillingManager process the result of a purchase flow it started from this
            // activity.
            BillingManager.getInstance().onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    /**
     * BillingManager is a singleton, so setActivity points it at this popup before Initialize and
     * availableForPurchase run. A failure in any step is reported and onCreate carries on with the
     * button disabled.
     */
    protected fun initBillingManager() {
        try {
            BillingManager.getInstance().setActivity(this)
            BillingManager.getInstance().Initialize()
            BillingManager.getInstance().availableForPurchase()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }

    }
    //END BILLING

    override fun onDestroy() {
        try {
            super.onDestroy()
            // Runs after super.onDestroy(). It releases the billing service that
            // initBillingManager set up for this activity.
            BillingManager.getInstance().unbindService()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }


}
