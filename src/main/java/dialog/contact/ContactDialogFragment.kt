/*
 * Builds a contact-choice dialog. B creates the view and view model, takes the Contact from
 * extras, wraps each phone entry with a non-empty r in a PhoneContact stored in phoneContacts, and
 * hands the first phoneNumber to nameEvent. L gives that list to the view, while J and K register
 * and unregister this fragment as the view's listener. validateContact sends nameEvent's content
 * and one e-mail to onContactSelected. The other members need B to have run first, since only B
 * sets the view model and viewMvc.
 */
package dialog.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.bluetooth.FragmentHolder
import app.di.ActivityComponent
import com.bumptech.glide.i_2
import com.norlenor.sherif.ApplicationMonSherif
import ec.d_2 as Contact
import contacts.model.PhoneContact
import events.Event
import androidx.fragment.app.s_2
import io.sentry.config.a_2
import query.ContactQuery
import app.dispatch2.m_2
import viewmodel.ViewModelMapFactory

class ContactDialogFragment : s_2() {

    @JvmField val tag = "DialogContactFragment"
    var viewMvc: ContactDialogView? = null
    lateinit var dialogContactFragmentViewModel: ContactDialogViewModel
    lateinit var mViewMvcFactory: i_2
    lateinit var mViewModelFactory: ViewModelMapFactory
    @JvmField var onContactSelected: (name : String, phoneNumber : String) -> Unit = { _, _ -> }

    // Values handed in by the caller; the contact to show is stored under "CONTACT_DATA_KEY"
    @JvmField var extras: HashMap<String, Any> = HashMap()

    // The transaction ContactSelectTask shows this dialog with
    @JvmField var fragmentManager: androidx.fragment.app.a_2? = null

    override fun B(inflater: LayoutInflater, group: ViewGroup?): View? {
        val application = k()?.application as ApplicationMonSherif
        val applicationComponent = application.monitor!!
        val activity = k() ?: FragmentActivity()
        val activityComponent = ActivityComponent(applicationComponent.component, FragmentHolder(activity))
        mViewMvcFactory = activityComponent.createGlideComponents()
        mViewModelFactory = activityComponent.getViewModelFactory()
        viewMvc = mViewMvcFactory.a(ContactDialogView::class.java)
        dialogContactFragmentViewModel = m_2(this, mViewModelFactory).Q(ContactDialogViewModel::class.java)
        // The cast sits outside the try, so extras must hold a Contact under this key; otherwise B
        // throws instead of passing the error to a_2.y.
        val contactData = extras["CONTACT_DATA_KEY"] as Contact
        try {
            dialogContactFragmentViewModel.contactEvent.j(Event(contactData))
            // Entries whose r is null or empty are dropped; for a contact with phones whose r
            // values are "555", "" and null, only one PhoneContact results.
            val phoneContacts = ContactQuery.phones(contactData)
                .filter { !it.r.isNullOrEmpty() }
                .map { PhoneContact(contactData, it) }
            for (phoneContact in phoneContacts) {
                dialogContactFragmentViewModel.phoneContacts.add(phoneContact)
            }
            // Handing the first number over here gives validateContact a value even if the user
            // never touches the radio group; with no phones it gets "".
            dialogContactFragmentViewModel.nameEvent.j(Event(phoneContacts.firstOrNull()?.phoneNumber ?: ""))
        } catch (e: Exception) {
            a_2.y(e)
        }
        return viewMvc!!.rootView
    }

    override fun C() {

        try {
            P = true
            dialogContactFragmentViewModel.release()
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun H() {
        try {
            P = true
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun J() {
        try {
            super.J()
            // The view's buttons and RadioCheckListener act on each registered listener as a
            // ContactDialogFragment, so this call is what connects clicks to this fragment.
            viewMvc?.registerListener(this@ContactDialogFragment)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun K() {
        try {
            super.K()
            viewMvc?.unregisterListener(this@ContactDialogFragment)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }

    override fun L(view: View) {
        try {
            viewMvc?.bindContacts(dialogContactFragmentViewModel.phoneContacts)
        } catch (e: Exception) {
            a_2.y(e)
        }
    }


    /**
     * Called from the validate button. The first argument is the radio text held in nameEvent; the
     * second is the e-mail address (r) that sorts first across its raw contacts, or "" if there are none.
     */
    fun validateContact() {
        try {
            dialogContactFragmentViewModel.contactEvent.d()
                ?.content?.let {
                    onContactSelected.invoke(
                        dialogContactFragmentViewModel.nameEvent.d()?.content ?: "",
                        dialogContactFragmentViewModel.contactEvent.d()!!.content!!.m
                            .asSequence()
                            .flatMap { it.emails }
                            .sortedBy { it.r }
                            .firstOrNull()?.r ?: ""
                    )
                }
            // Runs whether or not contactEvent held content.
            W(false, false)

        } catch (e: Exception) {
            a_2.y(e)
        }

    }


}
