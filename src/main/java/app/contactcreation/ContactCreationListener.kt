package app.contactcreation

import com.norlenor.sherif.ui.contactcreation.ContactCreationActivity

/**
 * Button of the contact creation screen's result dialogs (StateObserver): code 0 (contact saved)
 * closes the screen, code 1 (form incomplete) closes the dialog so the form can be completed.
 */
class ContactCreationListener(private val activity: ContactCreationActivity, private val code: Int) : be.a_2 {

    override fun a(): Any? {
        try {
            activity.dialogsManager.dismissDialog()
            if (code == 0) activity.finish()
        } catch (e: Exception) {
            io.sentry.config.a_2.y(e)
        }
        return Unit
    }
}
