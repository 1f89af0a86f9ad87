/*
 * Loads the contacts saved for a feature, marks which phone contacts are already selected, and
 * lets the user toggle selections, with at most five, before saving them. loadContacts reads the
 * saved selection on an io thread, then compareDbSelectedContactWithPhoneContacts reloads every
 * contact and publishes it through contactData with the selected flags set. onContactSelected
 * removes a contact or adds one; an add may first open a dialog whose callback finishes it.
 * loadingContactData holds 0 while loading and 4 once the data is ready. All Rx work is kept in
 * one CompositeDisposable, which onCleared clears.
 */
package com.norlenor.monsherifv2.ui.contact

import android.database.Cursor
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.factory.DialogFactory
import com.norlenor.monsherif.interfaces.RefreshDialog
import com.norlenor.monsherif.modals.app.Feature
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall
import com.norlenor.monsherifv2.contact.entities.DBContact
import com.norlenor.monsherifv2.lib.extensions.toDebug
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ContactViewModel @Inject constructor(
    private val mCrudController: CrudController<Any>,
    private val contactDataCall: ContactDataCall,
    var supportFragmentManager: FragmentManager) : ViewModel() {
    private val TAG  = "RunningFragmentViewModel"
    val loadingContactData: MutableLiveData<Int> = MutableLiveData() //0 show  4 gone
    val contactData: MutableLiveData<ArrayList<DBContact>>  = MutableLiveData()
    /**
     * Holds the current selection, which the comparison, the toggling and the save all read.
     * loadContacts must run first, because it fills this list and sets mFeature.
     */
    private val selectedContactDataContactPhoneId: MutableLiveData<ArrayList<DBContact>>  = MutableLiveData()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    val fiveSelectedContacts: MutableLiveData<Boolean> = MutableLiveData()
    private var mFeature: Feature? = null

    fun loadContacts(mFeatureArg: Feature?) {
        try {
            mFeature = mFeatureArg
            var selectedArrayListOfSelectedContact = ArrayList<DBContact>()
            compositeDisposable.add(Completable.fromAction {
                // A null feature falls back to id 0, and every data call in this class uses the
                // same fallback.
                selectedArrayListOfSelectedContact.addAll(contactDataCall.loadDbContactFor(mFeature?.id ?: 0))
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        loadingContactData.postValue(0) }
                    .subscribe({
                        // This runs on the main thread, so the value is set at once and the
                        // comparison that follows reads the fresh selection.
                        selectedContactDataContactPhoneId.value = selectedArrayListOfSelectedContact
                        compareDbSelectedContactWithPhoneContacts()
                    },
                            { return@subscribe it.printStackTrace() }))

        } catch (e: java.lang.Exception) {
            ExceptionUtils(e)
        }
    }

    /**
     * Each call starts a new load. A contact is flagged as selected when any selected entry has
     * the same contact_phone_id. For example, with selected ids {12, 40}, loaded ids 12 and 13
     * become true and false. When there is no selection, every flag is false.
     */
    private fun compareDbSelectedContactWithPhoneContacts() {
        try {
            var arrayListOfContacts = ArrayList<DBContact>()
            compositeDisposable.add(Completable.fromAction {
                arrayListOfContacts.addAll(contactDataCall.loadContactsFor(mFeature?.id ?: 0)
                    .also { list -> list.forEach {
                        it.selected = selectedContactDataContactPhoneId.value?.any { dbContact ->
                            return@any dbContact.contact_phone_id == it.contact_phone_id } ?: false  }}
                    .toList())
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe({
                    // Only this success path sets the loading state to 4. On an error the stack
                    // trace is printed and the state stays as it was.
                    loadingContactData.postValue(4)
                    contactData.postValue(arrayListOfContacts) },
                    { return@subscribe it.printStackTrace() }) )
        } catch (e: java.lang.Exception) {
            ExceptionUtils(e)
        }
    }

    fun onUserWantToSaveSelectedList() {
        try {
            // Saves the current selection, or an empty list if nothing was ever loaded. The save
            // runs on the calling thread.
            contactDataCall.saveSelectedContactFor(mFeature?.id ?: 0, selectedContactDataContactPhoneId.value ?: ArrayList<DBContact>())
        } catch (e: java.lang.Exception) {
            ExceptionUtils(e)
        }
    }

    fun onContactSelected(contact: DBContact, feature: Feature) {
        try {
            var selected = selectedContactDataContactPhoneId.value ?: ArrayList<DBContact>()
            // When a contact with the same contact_phone_id is already selected, the tap removes
            // it. The filter builds a new list, so the LiveData gets a new instance.
            if (selectedContactDataContactPhoneId.value?.any { it.contact_phone_id == contact.contact_phone_id } == true) {
                selected = selected.filter { it.contact_phone_id != contact.contact_phone_id } as ArrayList<DBContact>
                selectedContactDataContactPhoneId.value = selected
                compareDbSelectedContactWithPhoneContacts()
            } else {
                // With five contacts already selected, a sixth is refused. The list is published
                // again from the unchanged selection, so the tapped row shows the stored state.
                if (selected.size >= 5) {
                    fiveSelectedContacts.postValue(true)
                    compareDbSelectedContactWithPhoneContacts()
                    return
             }
                // This is the dialog callback. It stores the chosen value as the contact's number
                // and then completes the add.
                class MyDialog : RefreshDialog {
                    override fun refreshView(objet: Any) {
                        contact.number = objet.toString()
                        // When a selection exists, this is the same list held by the LiveData,
                        // changed in place before being set.
                        selected.add(contact)
                        selectedContactDataContactPhoneId.value = selected
                        compareDbSelectedContactWithPhoneContacts()
                    }
                }
                // The cursor is assigned on the io thread and read on the main thread. doFinally
                // closes it after either success or error.
                var phoneReturnedCursor: Cursor? = null
                compositeDisposable.add(Completable.fromAction {
                    phoneReturnedCursor = contactDataCall.loadContactsFor(mFeature?.id ?: 0,
                        contact.contact_phone_id ?: 0L)
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            loadingContactData.postValue(0) }
                        .doFinally { phoneReturnedCursor?.close() }
                        .subscribe({
                            loadingContactData.postValue(4)
                            // If the contact has no phone entries, nothing is added and only the
                            // loading state is cleared.
                            if (phoneReturnedCursor == null || phoneReturnedCursor!!.count == 0) return@subscribe
                            // The order of the cases matters. With more than one entry, a dialog
                            // opens for any feature. With exactly one entry, a dialog opens unless
                            // feature.id is 1. For example, 3 entries open a dialog, and 1 entry
                            // with feature 2 also opens one. The branch uses the feature argument,
                            // while the query used mFeature.
                            when { phoneReturnedCursor!!.count > 1 -> {
                                val dialogFactory = DialogFactory()
                                val dialog = dialogFactory.getDialog("DIALOG_CONTACT")
                                val myDialog = MyDialog()
                                val dialogArgs: HashMap<String, Any> = HashMap()
                                dialogArgs["contactType"] = feature.id
                                dialogArgs["contact"] = contact
                                dialog.show(supportFragmentManager, myDialog, dialogArgs)
                                }
                            feature.id != 1 -> {
                                    toDebug("FEATURE AVEC CONTACT " + contact.number)
                                    val dialogFactory = DialogFactory()
                                    val dialog = dialogFactory.getDialog("DIALOG_CONTACT")
                                    val dialog1 = MyDialog()
                                    val dialogArgs1: HashMap<String, Any> = HashMap()
                                    dialogArgs1["contactType"] = feature.id
                                    dialogArgs1["contact"] = contact
                                    dialog.show(supportFragmentManager, dialog1, dialogArgs1)
                                }
                            else -> {
                                    // With one entry and feature id 1, the contact is added
                                    // directly and its number is left unchanged.
                                    selected.add(contact)
                                    selectedContactDataContactPhoneId.value = selected
                                    compareDbSelectedContactWithPhoneContacts()
                                }}},
                                { return@subscribe it.printStackTrace() }) )}
        } catch (e: java.lang.Exception) {
            ExceptionUtils(e)

        }
    }

    override fun onCleared() {
        try {
            super.onCleared()
            // Clearing disposes any pending loads, so their callbacks do not update the LiveData
            // after the view model is cleared.
            compositeDisposable.clear()
        } catch (e: java.lang.Exception) {
            ExceptionUtils(e)
        }
    }
}
