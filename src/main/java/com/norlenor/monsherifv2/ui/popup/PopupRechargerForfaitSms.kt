/*
 * Shows the SMS variant of the purchase popup. It follows the same flow with its own layout, view
 * ids and event type. onCreate greys out and disables rechargerForfaitButtonSms, then points
 * BillingManager at this activity. While the activity is started, an EventBusOnSkuDetailsSetForSms
 * event fills the SMS title and price from the companion mSkuDetails and enables the button to
 * call tryToPurchase. Activity results are forwarded to BillingManager, and its service is unbound
 * in onDestroy.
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

public class PopupRechargerForfaitSms : AppCompatActivity() {

    /**
     * This companion is separate from the one in PopupRechargerForfait, so each popup reads its
     * own product. It is never written here and starts as an empty SkuDetail().
     */
    companion object {
        var mSkuDetails: SkuDetail = SkuDetail()
    }

    var mAppManager: AppManager? = null
    var mCrudController: CrudController<Any>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.v2_popup_recharger_forfait_sms)

            mAppManager = AppManager.getInstance(application)
            mCrudController = DBManager.getInstance(application).crudController()

            findViewById<ImageView>(com.norlenor.monsherif.R.id.closePopupRechargerForfaitSms).setOnClickListener {
                finish()
            }

            ButtonExtension.setOrangeFonceCustomButtonAttributes(this, findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButtonSms))
            // Applied after the orange style so that grey shows while no product is loaded.
            findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButtonSms).setBackgroundColor(ContextCompat.getColor(this,R.color.cpb_grey))
            // The button stays disabled until onMessageEvent receives the SMS details event.
            findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButtonSms).isEnabled = false

            initBillingManager()

        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onStart() {
        super.onStart()
        // This is paired with unregister in onStop. While stopped, SMS details events are missed
        // and the button remains disabled.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    //BILLING
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusMessages.Companion.EventBusOnSkuDetailsSetForSms) {
        // Only EventBusOnSkuDetailsSetForSms reaches this subscriber; the Call event type goes to
        // the other popup. Running on the main thread makes the view updates below allowed.
        try {

            ButtonExtension.setOrangeFonceCustomButtonAttributes(this, findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButtonSms))

            try {

                findViewById<TextView>(com.norlenor.monsherif.R.id.titleElementAchatSms).text = mSkuDetails.title
                // The price string is shown with " TTC" appended, so "2,99 €" becomes "2,99 €
                // TTC".
                findViewById<TextView>(com.norlenor.monsherif.R.id.priceElementSms).text = mSkuDetails.price + " TTC"

                findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButtonSms).isEnabled = true

                findViewById<Button>(com.norlenor.monsherif.R.id.rechargerForfaitButtonSms).setOnClickListener {
                    try {
                        // product_id is read when the button is clicked, so it uses the current
                        // shared mSkuDetails.
                        BillingManager.getInstance().tryToPurchase(mSkuDetails.product_id)
                    } catch (e: Exception) {
                        ExceptionUtils(e)
                    }

                }

            } catch (e: Exception) {
                ExceptionUtils(e)
            }


        } catch (e: java.lang.Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // This lets BillingManager finish a purchase flow it launched from this activity.
            BillingManager.getInstance().onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    /**
     * Because BillingManager is shared, this call makes this activity the one it works with,
     * replacing any earlier popup. Errors are reported and do not stop onCreate.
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
            // This releases the billing connection opened by Initialize once the popup is
            // destroyed.
            BillingManager.getInstance().unbindService()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

}
