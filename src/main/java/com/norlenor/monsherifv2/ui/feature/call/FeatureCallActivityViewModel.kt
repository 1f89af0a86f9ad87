/*
 * Loads and deletes the contacts tied to one feature on the IO scheduler and publishes the results
 * to the UI through LiveData. loadContacts stores the feature it receives. deleteContactFromDb
 * reuses that stored feature to reload the list after each delete, so loadContacts is expected to
 * run first. Both operations share loadingContactData as a busy flag. Both add their subscriptions
 * to one CompositeDisposable, which onCleared disposes.
 */
package com.norlenor.monsherifv2.ui.feature.call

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

class FeatureCallActivityViewModel @Inject constructor(private val mCrudController: CrudController<Any>
                                                       , private val contactDataCall: ContactDataCall
                                                       , supportFragmentManager: FragmentManager)
    : ViewModel() {

    /**
     * Set by loadContacts and read again when deleteContactFromDb reloads; while it is null,
     * contacts are fetched for id 0.
     */
    private var mFeature: Feature? = null;
    /**
     * Holds every pending subscription, so disposing it in onCleared stops work that is still
     * running from delivering results.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Carries View.VISIBLE while an operation is in flight and View.INVISIBLE once it completes or
     * fails.
     */
    val loadingContactData = MutableLiveData<Int>();
    val contactData = MutableLiveData<ArrayList<DBContact>>()


    fun loadContacts(mFeatureArg: Feature?)
    {
        try {
            mFeature = mFeatureArg

            // Filled on the IO thread inside the action and posted only from the completion
            // callback, so observers never receive a half-filled list.
            val selectedArrayListOfContact = ArrayList<DBContact>()

            compositeDisposable.add(
                Completable.fromAction {
                    // Every returned contact is flagged selected before it is added; a feature
                    // with id 42 loads contacts for 42, and a null feature or id loads for 0.
                    selectedArrayListOfContact.addAll(
                        contactDataCall.loadDbContactFor(mFeature?.id ?: 0).map { it ->
                            it.selected = true
                            return@map it

                        })
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // postValue works from any thread, so the flag can be raised from
                        // whichever thread calls subscribe.
                        loadingContactData.postValue(View.VISIBLE)
                    }
                    .subscribe(
                        {
                            loadingContactData.postValue(View.INVISIBLE)
                            contactData.postValue(selectedArrayListOfContact)
                        },
                        {
                            // On failure the flag is still cleared, but contactData keeps its
                            // previous value.
                            loadingContactData.postValue(View.INVISIBLE)
                            it.printStackTrace()
                        }
                    )
            )
        }catch (ex: Exception) {ExceptionUtils(ex)}
    }

    /**
     * Deletes one contact in the background and, on success, calls loadContacts with the stored
     * feature so contactData is refreshed; on failure no reload happens.
     */
    fun deleteContactFromDb(dbContact: DBContact)
    {
        try {
            compositeDisposable.add(
                Completable.fromAction {
                    contactDataCall.deleteContactFromDb(dbContact)
                }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        loadingContactData.postValue(View.VISIBLE)
                    }
                    .subscribe(
                        {
                            loadingContactData.postValue(View.INVISIBLE)
                            loadContacts(mFeature)
                        },
                        {
                            loadingContactData.postValue(View.INVISIBLE)
                            it.printStackTrace()
                        }
                    )
            )
        }catch (ex: Exception) {ExceptionUtils(ex)}
    }
}
