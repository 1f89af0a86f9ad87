/*
 * Builds the phone number screen's view. The constructor inflates the layout, styles both buttons
 * and wires their clicks. showProgress and hideProgress swap the validate button's handler off and
 * back on. A country chosen in the picker dialog goes out to the listeners, and the country the
 * caller settles on comes back through onCountryUpdated, which refreshes the flag image and the
 * dial code text.
 */
package com.norlenor.monsherifv2.ui.phonenumber

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.bumptech.glide.Glide
import com.norlenor.monsherifv2.lib.extensions.exception.norlenorCatch
import com.norlenor.monsherifv2.lib.extensions.views.setOrangeFonceCustomButtonAttributes
import com.norlenor.monsherifv2.shared.common.mvcviews.BaseViewMvc
import com.norlenor.sherif.R
import com.mukesh.countrypicker.Country
import com.mukesh.countrypicker.CountryPicker
import javax.inject.Inject

/**
 * Inflates the phone number screen and forwards validate clicks and country picks to every
 * registered listener. Each step runs inside try/catch, so failures go to norlenorCatch instead
 * of crashing the screen.
 */
class PhoneNumberMvcImpl @Inject constructor(
  val activity: Activity,
  val inflater: LayoutInflater,
  val actionBar: ActionBar?,
  val window: Window,
  val countryPickerBuilder: CountryPicker.Builder) : BaseViewMvc<PhoneNumberMvc.Listener>(),PhoneNumberMvc {

  private val TAG : String = "PhoneNumberMvcImpl"

  init {
    try {
      // Inflated with a null parent and attachToRoot false, so the layout hangs only from this
      // object's root view until something else places it.
      setRootView(inflater.inflate(R.layout.v2_activity_phone_number, null, false))

      findViewById<Button>(R.id.tv_validate)?.setOrangeFonceCustomButtonAttributes()
      findViewById<Button>(R.id.bt_update)?.setOrangeFonceCustomButtonAttributes()
      // The field text is read when the click happens, not at setup, so every listener gets the
      // number as typed at that moment; an empty field gives "".
      findViewById<Button>(R.id.tv_validate)?.setOnClickListener {
        for (listener in listeners) {
          listener.onValidateClickListenerWith(
            findViewById<EditText>(R.id.et_phone_number)?.text.toString())
        }
      }
      findViewById<Button>(R.id.bt_update)?.setOnClickListener {
        // The injected builder is reused. Each click sets a fresh listener on it and builds a new
        // dialog, so repeated clicks do not stack callbacks from earlier dialogs.
        countryPickerBuilder.listener { country ->
          for (listener in listeners){
            listener.onUpdateCountrySelected(country)
          }
        }.build().showDialog(activity)
      }
    } catch (e: Exception) {
      norlenorCatch(e,TAG)
    }
  }

  override fun showProgress() {
    try {
      // Clicks are ignored while a request is in progress
      findViewById<Button>(R.id.tv_validate)?.setOnClickListener { }
    } catch (e: Exception) {
      norlenorCatch(e,TAG)
    }
  }

  override fun hideProgress() {
    try {
      // This handler matches the one set in init, so validate behaves the same after a progress
      // phase as it did before.
      findViewById<Button>(R.id.tv_validate)?.setOnClickListener {
        for (listener in listeners) {
          listener.onValidateClickListenerWith(
            findViewById<EditText>(R.id.et_phone_number)?.text.toString())
        }
      }
    } catch (e: Exception) {
      norlenorCatch(e,TAG)
    }
  }

  override fun onCountryUpdated(country: Country) {
    try {
      // The flag is loaded only when both a context and the flag view exist, but the dial code
      // below is still set when they do not.
      if (context != null && findViewById<View>(R.id.flagPhoneNumber) != null) {
        Glide.with(context!!).load(country.flag).into(findViewById<ImageView>(R.id.flagPhoneNumber)!!)
      }
      findViewById<TextView>(R.id.dialCodePhoneNumber)?.text = country.dialCode
    } catch (e: Exception) {
      norlenorCatch(e,TAG)
    }
  }
}
