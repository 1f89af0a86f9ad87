/*
 * Shows one contact as a radio list of phone numbers. init inflates the layout, hides the preset
 * radio buttons and option controls, attaches RadioCheckListener to the radio group, and routes
 * the close and validate buttons to every registered listener. bindContacts then rebuilds the
 * group with one button per PhoneContact, fills in the name and icon, and checks the first button.
 * Checking that button fires RadioCheckListener, so the fragment learns the initial selection.
 */
package dialog.contact

import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.norlenor.monsherifv2.lib.common.ImageLoader
import com.norlenor.sherif.R
import contacts.model.PhoneContact
import io.sentry.config.a_2
import ui.base.BaseDialogView

class ContactDialogView(
    inflater: LayoutInflater,
    window: Window,
    private val imageLoader: ImageLoader,
) : BaseDialogView() {

    init {
        try {
            val v = inflater.inflate(R.layout.fragment_dialog_contact, null, false)
            rootView = v
            rootView?.findViewById<RadioButton>(R.id.rb_dialog_contact_detail_text_1)
                ?.visibility = View.GONE
            rootView?.findViewById<RadioButton>(R.id.rb_dialog_contact_detail_text_2)
                ?.visibility = View.GONE
            rootView?.findViewById<RadioButton>(R.id.rb_dialog_contact_detail_text_3)
                ?.visibility = View.GONE
            rootView?.findViewById<LinearLayout>(R.id.ll_dialog_option)?.visibility = View.GONE
            rootView?.findViewById<CheckBox>(R.id.cb_dialog_option_sms)?.visibility = View.GONE
            rootView?.findViewById<CheckBox>(R.id.cb_dialog_option_email)?.visibility = View.GONE
            rootView
                ?.findViewById<RadioGroup>(R.id.rb_dialog_contact_detail)
                ?.setOnCheckedChangeListener(
                    RadioCheckListener(
                        this@ContactDialogView
                    )
                )
            // These lambdas run later, outside the try, and cast each listener to
            // ContactDialogFragment, so only that type may be registered.
            rootView?.findViewById<View>(R.id.ib_dialog_contact_close)
                ?.setOnClickListener { getListeners().forEach { (it as ContactDialogFragment).W(false, false) } }
            rootView?.findViewById<View>(R.id.bt_dialog_validate)
                ?.setOnClickListener { getListeners().forEach { (it as ContactDialogFragment).validateContact() } }
        } catch (e: Exception) {
            a_2.y(e)
        }

    }

    fun bindContacts(phoneContacts: java.util.ArrayList<PhoneContact>) {
        try {
            // Clearing first removes the three preset buttons and any earlier binding, so calling
            // this twice does not duplicate rows.
            rootView?.findViewById<RadioGroup>(R.id.rb_dialog_contact_detail)?.removeAllViewsInLayout()
            phoneContacts.forEach {
                val radioButton = RadioButton(context)
                // RadioCheckListener reads this text back as the selected number.
                radioButton.text = it.phoneNumber
                rootView
                    ?.findViewById<RadioGroup>(R.id.rb_dialog_contact_detail)
                    ?.addView(radioButton)
            }

            // The header shows the first entry's name, or "" for an empty list.
            rootView?.findViewById<TextView>(R.id.tv_dialog_contact_detail)?.text = phoneContacts.firstOrNull()?.name ?: ""

            imageLoader.loadImage(
                R.drawable.contact_icon,
                rootView?.findViewById<ImageView>(R.id.cv_dialog_contact_detail),
                false,
                false
            )

            (
                    rootView
                        ?.findViewById<RadioGroup>(R.id.rb_dialog_contact_detail)
                        ?.getChildAt(0)
                    as RadioButton
                    ).run {
                    // With an empty list getChildAt(0) is null, so the cast throws and the catch
                    // below takes it, leaving nothing checked.
                    isChecked = true
                }
        } catch (e: Exception) {
            a_2.y(e)
        }

    }


}
