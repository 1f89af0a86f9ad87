/*
 * Supplies the SMS feature screen's data through LiveData fields: the contacts linked to a
 * feature, the personalised SMS text, and contact deletion. Contact loading and deletion run on
 * the io scheduler and are held in a shared CompositeDisposable. Around each of these jobs,
 * View.VISIBLE and then View.INVISIBLE are posted to loadingContactData. Call loadContacts before
 * deleteContactFromDb, because the delete reloads the list using the feature that loadContacts
 * stored. Loading and updating the message run synchronously on the caller's thread.
 */
package com.norlenor.monsherifv2.ui.feature.sms

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.modals.app.Feature
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.contact.datacall.ContactDataCall
import com.norlenor.monsherifv2.contact.entities.DBContact

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FeatureSmsActivityViewModel @Inject constructor(
    private val mCrudController: CrudController<Any>,
    private val contactDataCall: ContactDataCall,
    supportFragmentManager: FragmentManager
) : ViewModel() {


    /**
     * Set by loadContacts and reused by deleteContactFromDb to reload the contacts of the same
     * feature.
     */
    private var mFeature : Feature? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Carries View.VISIBLE or View.INVISIBLE, not a count.
     */
    val loadingContactData = MutableLiveData<Int>()
    val contactData = MutableLiveData<ArrayList<DBContact>>()
    val smsData = MutableLiveData<String>()

    /**
     * A null feature falls back to id 0, and every loaded contact is flagged selected before it is
     * posted. A new list is built for each call. Both the success path and the error path post
     * that list and hide the loading state, so a failure still delivers whatever was added, which
     * may be nothing.
     */
    fun loadContacts(mFeature: Feature?) {
        try {
            this.mFeature = mFeature
            val selectedArrayListOfContact = ArrayList<DBContact>()
            compositeDisposable.add(
                Completable.fromAction { selectedArrayListOfContact.addAll(contactDataCall.loadDbContactFor(this.mFeature?.id ?: 0).map {
                    it.selected = true
                    it
                }) }.subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).doOnSubscribe {
                    loadingContactData.postValue(
                        View.VISIBLE
                    )
                }.subscribe({
                    loadingContactData.postValue(View.INVISIBLE)
                    contactData.postValue(selectedArrayListOfContact)
                }, {
                    it.printStackTrace()
                    loadingContactData.postValue(View.INVISIBLE)
                    contactData.postValue(selectedArrayListOfContact)
                })
            )
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }

            }


    /**
     * Reads the message on the calling thread; postValue lets the result reach observers even when
     * this is called off the main thread.
     */
    fun loadSmsPersonalisedMessage() {
        try {
            smsData.postValue(contactDataCall.getPersonalisedSmsMessageFor(mCrudController))
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    /**
     * Writes synchronously on the calling thread and posts nothing, so smsData is not refreshed
     * here.
     */
    fun updateSmsPersonalisedMessage(message: String) {
        try {
            contactDataCall.updatePersonalisedSmsMessageWith(message, mCrudController)
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }


    /**
     * Deletes on the io scheduler and then reloads through loadContacts with the stored feature,
     * whether the delete succeeded or failed.
     */
    fun deleteContactFromDb(dbContact: DBContact) {
        try {
            compositeDisposable.add(
                Completable.fromAction { contactDataCall.deleteContactFromDb(dbContact) }
                    .subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    ).doOnSubscribe {
                        loadingContactData.postValue(
                            View.VISIBLE
                        )
                    }.subscribe({
                        loadingContactData.postValue(View.INVISIBLE)
                        loadContacts(mFeature)
                    }, {
                        it.printStackTrace()
                        loadingContactData.postValue(View.INVISIBLE)
                        // The list is reloaded so it shows the contact that was not deleted.
                        loadContacts(mFeature)
                    })
            )
        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    /**
     * Clearing disposes pending load and delete jobs, so their callbacks do not post to LiveData
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
