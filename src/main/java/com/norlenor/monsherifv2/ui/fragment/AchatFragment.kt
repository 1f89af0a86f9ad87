/*
 * Shows a purchase screen with the current date and time, a ring progress bar for a battery level,
 * and the user's remaining call and SMS credits. onCreateView inflates the layout into mView, and
 * onViewCreated reads it to size the ring, style and wire three buttons, and fill in the credits
 * from the user held by the controller that SharedPreferencesManager returns. onResume then sets
 * the ring's progress from ButtonBatteryUtils. Every callback and click handler wraps its body in
 * a try/catch that hands the exception to ExceptionUtils, so a failing step ends that callback
 * without the error reaching the caller.
 */
package com.norlenor.monsherifv2.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.norlenor.monsherif.controllers.NSPController
import com.norlenor.monsherif.modals.app.User
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.lib.ButtonBatteryUtils
import com.norlenor.monsherifv2.lib.ButtonExtension
import com.norlenor.monsherifv2.lib.LayoutType
import com.norlenor.monsherifv2.lib.WebviewCustom
import com.norlenor.monsherifv2.ui.popup.PopupRechargerForfait
import com.norlenor.monsherifv2.ui.popup.PopupRechargerForfaitSms
import com.norlenor.sherif.R

import io.netopen.hotbitmapgg.library.view.RingProgressBar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AchatFragment : Fragment() {
    /**
     * Root view from inflation; it stays null if inflate throws, and onCreateView then returns
     * null.
     */
    var mView: View? = null
    /**
     * A new instance is built on every onResume; lateinit, so reading it before the first resume
     * throws.
     */
    private lateinit var buttonBluetoothUtils: ButtonBatteryUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            mView = inflater.inflate(R.layout.v2_fragment_achats, container, false)
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)

            // Sizing waits for a global layout pass because the wrapper's height is 0 until the
            // view has been measured and laid out.
            mView!!.findViewById<RingProgressBar>(R.id.progressBarElement).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // Removed before the layout params change so it runs once; the new params
                        // request another layout, which would otherwise call this listener again.
                        mView!!.findViewById<RingProgressBar>(R.id.progressBarElement).viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val params = mView!!.findViewById<RingProgressBar>(R.id.progressBarElement).layoutParams as RelativeLayout.LayoutParams
                        // Width and height both take half the wrapper's height, giving a square
                        // ring: a 400 px wrapper gives 200 by 200, and integer division makes 401
                        // give 200 too.
                        params.width = mView!!.findViewById<RelativeLayout>(R.id.wrapperProgressBattery).height / 2
                        params.height = mView!!.findViewById<RelativeLayout>(R.id.wrapperProgressBattery).height / 2
                        mView!!.findViewById<RingProgressBar>(R.id.progressBarElement).layoutParams = params
                    } catch (e: Exception) {
                        ExceptionUtils(e)
                    }
                }
            })

            val c: Calendar = Calendar.getInstance()
            val currentTime: Date = c.time
            // No locale is given, so the full month name follows the device default; hours are
            // 24-hour (HH).
            val dateFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm:ss")
            requireView().findViewById<TextView>(com.norlenor.monsherif.R.id.dateOfToday).setText(dateFormat.format(currentTime))

            ButtonExtension.setOrangeFonceCustomButtonAttributes(activity!!, requireView().findViewById<View>(com.norlenor.monsherif.R.id.buttonAcheter) as Button)
            ButtonExtension.setNightCustomButtonAttributes(activity!!, requireView().findViewById<View>(com.norlenor.monsherif.R.id.rechargerForfaitButtonElement) as Button)
            ButtonExtension.setNightCustomButtonAttributes(activity!!, requireView().findViewById<View>(com.norlenor.monsherif.R.id.rechargerForfaitSmsButtonElement) as Button)

            requireView().findViewById<View>(com.norlenor.monsherif.R.id.buttonAcheter).setOnClickListener {
                try {
                    // The subject is the same constant as the only branch, so every click opens
                    // the product page in a WebviewCustom using the relative layout type.
                    when ("monsherif") {
                        "monsherif" -> {
                            WebviewCustom(activity!!, "https://shop.example/product-page", LayoutType.Relative).showWebView()
                        }
                    }
                } catch (e: Exception) {
                    ExceptionUtils(e)
                }
            }

            // Credits are read once, when the view is created; onResume does not refresh them, so
            // they only change on screen when the view is created again.
            val nspController: NSPController = SharedPreferencesManager.getNSPController()
            val user: User = nspController.user
            requireView().findViewById<TextView>(com.norlenor.monsherif.R.id.nombreAppelsRestants).text = user.calls_credit.toString()
            requireView().findViewById<TextView>(com.norlenor.monsherif.R.id.nombreSmsRestants).text = user.sms_credit.toString()

            requireView().findViewById<View>(com.norlenor.monsherif.R.id.rechargerForfaitButtonElement).setOnClickListener {
                try {
                    // Both recharge buttons start activity classes from the popup package through
                    // an explicit Intent built from the fragment's context.
                    startActivity(Intent(this@AchatFragment.context, PopupRechargerForfait::class.java))
                } catch (e: Exception) {
                    ExceptionUtils(e)
                }
            }
            requireView().findViewById<View>(com.norlenor.monsherif.R.id.rechargerForfaitSmsButtonElement).setOnClickListener {
                try {
                    startActivity(Intent(this@AchatFragment.context, PopupRechargerForfaitSms::class.java))
                } catch (e: Exception) {
                    ExceptionUtils(e)
                }
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            buttonBluetoothUtils = ButtonBatteryUtils()
            // The first time, the ring shows 0; otherwise it shows the last stored level, so a
            // stored 73 sets progress to 73.
            if (buttonBluetoothUtils.isFirstTimeForButtonBattery()) {
                requireView().findViewById<RingProgressBar>(com.norlenor.monsherif.R.id.progressBarElement).progress = 0
            } else {
                requireView().findViewById<RingProgressBar>(com.norlenor.monsherif.R.id.progressBarElement).progress = buttonBluetoothUtils.lastBatteryLevel
            }
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }

    override fun onDestroyView() {
        try {
            super.onDestroyView()
        } catch (e: Exception) {
            ExceptionUtils(e)
        }
    }
}
