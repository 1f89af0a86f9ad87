/*
 * Binds one Contact into a list row, showing either a check box or a remove button depending on an
 * integer mode. The views are looked up once in init. bind then stores the contact, listener and
 * mode and calls bindDetails to fill in the icon, name and number. Each step catches Exception and
 * passes it to a_2.y, so a failure leaves the row partly bound instead of throwing.
 */
package app.contact.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.norlenor.sherif.R
import contacts.model.Contact
import com.norlenor.monsherifv2.lib.common.ImageLoader
import io.sentry.config.a_2
import m1.v0_2

class ContactViewHolder(itemView: View, private val imageLoader: ImageLoader) :
    v0_2(itemView) {

    private var contactImage: ImageView? = null
    private var contactName: TextView? = null
    private var contactNumber: TextView? = null
    @JvmField var checkBox: CheckBox? = null
    private var removeButton: ImageView? = null

    @JvmField var contact: Contact? = null
    @JvmField var listener: OnItemCheckedListener? = null
    /**
     * Holds the last mode given to bind, and is 0 until the first bind.
     */
    private var mode: Int = 0

    /**
     * The casts run in order, so if one throws, the views after it stay null and the later ?.
     * calls skip them.
     */
    init {
        try {
            val layout = itemView.findViewById<View>(R.id.rl_contact) as RelativeLayout
            contactImage = itemView.findViewById<View>(R.id.contactimage) as ImageView
            contactName = itemView.findViewById<View>(R.id.contactname) as TextView
            contactNumber = itemView.findViewById<View>(R.id.contactno) as TextView
            checkBox = itemView.findViewById<View>(R.id.contactcheck) as CheckBox
            removeButton = itemView.findViewById<View>(R.id.contact_remove) as ImageView
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    /**
     * Modes other than 0, 1, 3 and 8 match no branch, so the row's views keep whatever the
     * previous bind set.
     */
    fun bind(contact: Contact, listener: OnItemCheckedListener, pos: Int, mode: Int) {
        try {
            this.contact = contact
            this.listener = listener
            this.mode = mode

            // Tints the remove icon on every bind. SRC_ATOP keeps the icon's shape and replaces
            // its colour.
            removeButton?.drawable?.setColorFilter(Color.parseColor("#FD6360"), PorterDuff.Mode.SRC_ATOP)

            // Mode 0 shows the check box; modes 1, 3 and 8 show the remove button and the number
            when (this.mode) {
                0 -> {
                    this.checkBox?.visibility = View.VISIBLE
                    removeButton?.visibility = View.GONE

                    this.contact?.selected = contact.selected
                    this.checkBox?.isChecked = contact.selected

                    bindDetails(false)
                    this.checkBox?.setOnClickListener(ContactCheckListener(this, 0))
                }

                1 -> {
                    this.checkBox?.visibility = View.GONE
                    removeButton?.visibility = View.VISIBLE

                    this.contact?.selected = contact.selected
                    this.checkBox?.isChecked = contact.selected

                    bindDetails(true)
                    removeButton?.setOnClickListener(ContactCheckListener(this, 1))
                }

                3 -> {
                    this.checkBox?.visibility = View.GONE
                    removeButton?.visibility = View.VISIBLE

                    this.contact?.selected = contact.selected
                    this.checkBox?.isChecked = contact.selected

                    bindDetails(true)
                    // Mode 3 passes code 2 to the listener, and mode 8 below passes 3, so the
                    // listener codes run 0 to 3 while the modes do not.
                    removeButton?.setOnClickListener(ContactCheckListener(this, 2))
                }

                8 -> {
                    this.checkBox?.visibility = View.GONE
                    removeButton?.visibility = View.VISIBLE

                    this.contact?.selected = contact.selected
                    this.checkBox?.isChecked = contact.selected

                    bindDetails(true)
                    removeButton?.setOnClickListener(ContactCheckListener(this, 3))
                }
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    private fun bindDetails(isShowNumber: Boolean) {
        try {
            // The same contact_icon drawable is loaded for every contact, and the contact's own
            // data sets only the name and number.
            this.imageLoader.loadImage(R.drawable.contact_icon, this.contactImage, false, false)
            this.contactName?.text = this.contact?.name

            if (isShowNumber) {
                this.contactNumber?.visibility = View.VISIBLE
                this.contactNumber?.text = this.contact?.number
            } else {
                // GONE, not INVISIBLE, so a hidden number takes no space in the row.
                this.contactNumber?.visibility = View.GONE
            }
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
