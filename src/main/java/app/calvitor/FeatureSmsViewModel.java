/*
 * Holds the state of the SMS feature screen: the contacts for a list type, the saved message text,
 * and contact refreshes. loadContacts and refreshContact run their work on the io scheduler
 * through completables, and their observers are collected in a DisposableBag. loadMessageInfo and
 * saveMessage use SharedPreferences directly. Apart from the null checks at entry, every public
 * method catches its own exceptions and passes them to io.sentry.config.a_2.y instead of throwing.
 */
package app.calvitor;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.e0_2;
import androidx.lifecycle.ViewModel;

import com.norlenor.sherif.R;

import rxscheduling.RxScheduler;

import java.util.ArrayList;

import app.contacts.ContactCache;
import app.contacts.DeferredCacheAction;
import app.contact.ui.ContactActionType;
import app.function.Functions;
import preferences.RxSharedPreferences;
import contacts.model.Contact;
import kotlinsupport.NullChecks;
import rxcompletable.FromActionCompletable;
import rxcompletable.ObserveOnCompletable;
import rxcompletable.PeekCompletable;
import rxobservers.CallbackObserver;
import rxschedulers.RxSchedulers;
import rxmain.SchedulerProvider;
import rxcore.FlowFactory;
import rxdisposables.DisposableBag;
import events.Event;

public final class FeatureSmsViewModel extends ViewModel {

    public final ContactCache contactRepository;
    public final RxSharedPreferences preferences;
    public final Context context;
    /**
     * contactsState receives Event(0) through ViewModelStateSetter each time a load or refresh is
     * subscribed; in this class detailsState is used only in onCleared.
     */
    public final e0_2 contactsState = new e0_2();
    public final e0_2 detailsState = new e0_2();
    /**
     * Collects the observers of running loads so that onCleared can dispose them together.
     */
    public final DisposableBag disposables = new DisposableBag(0);
    public final e0_2 messageState = new e0_2();


    /**
     * Throws on any null argument before any field is set.
     */
    public FeatureSmsViewModel(Context context, ContactCache roomContactRepository, RxSharedPreferences rxSharedPreferences) {
        super();
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(roomContactRepository, "roomContactRepository");
        NullChecks.checkNotNullParameter(rxSharedPreferences, "rxSharedPreferences");
        this.context = context;
        this.contactRepository = roomContactRepository;
        this.preferences = rxSharedPreferences;
    }

    @Override
    public final void onCleared() {
        try {
            // Disposal comes first, so running loads are stopped before each holder gets a null
            // Event through j.
            disposables.dispose();
            contactsState.j(new Event(null));
            detailsState.j(new Event(null));
            messageState.j(new Event(null));
        } catch (Exception exception) {
            try {
                io.sentry.config.a_2.y(exception);
            } catch (Exception exception2) {
                io.sentry.config.a_2.y(exception2);
            }
        }
    }

    public final void refreshContact(Contact contact, ContactActionType contactListType) {
        NullChecks.checkNotNullParameter(contact, "contact");
        NullChecks.checkNotNullParameter(contactListType, "contactListType");
        try {
            DisposableBag disposableBag = this.disposables;
            ContactCache contactCache = this.contactRepository;
            String id = contact.getId();
            contactCache.getClass();
            // The id check runs inside the try, so a contact without an id is passed to the catch
            // instead of escaping to the caller.
            NullChecks.checkNotNullParameter(id, "contactId");
            DeferredCacheAction deferredCacheAction = new DeferredCacheAction(contactCache, id, 0);
            FlowFactory flowFactory = new FromActionCompletable(1, deferredCacheAction);
            RxScheduler scheduler = RxSchedulers.io;
            // Both subscribing and observing use the io scheduler, so the completion step also
            // runs off the main thread.
            ObserveOnCompletable scheduled = flowFactory.subscribeOn(scheduler).observeOn(scheduler);
            // ViewModelStateSetter kind 0 receives the subscription's Disposable and passes
            // Event(0) to contactsState as the work starts.
            FlowFactory completable = new PeekCompletable(scheduled, new ViewModelStateSetter(this, 0), Functions.EMPTY_ACTION);
            DeferredCacheAction deferredCacheAction2 = new DeferredCacheAction(this, contactListType, 2);
            ErrorConsumer errorConsumer = ErrorConsumer.REPORTING;
            // The observer pairs ErrorConsumer.REPORTING with a follow-up DeferredCacheAction of
            // kind 2 that holds this view model and the list type.
            CallbackObserver observer = new CallbackObserver(errorConsumer, deferredCacheAction2, 0);
            completable.subscribe(observer);
            disposableBag.add(observer);
        } catch (Exception exception) {
            io.sentry.config.a_2.y(exception);
        }
    }


    public final void loadContacts(ContactActionType contactListType) {
        NullChecks.checkNotNullParameter(contactListType, "contactListType");
        try {
            // This list is shared. ContactListRunnable fills it on the io thread, and the
            // follow-up action built below holds the same list for after completion.
            ArrayList arrayList = new ArrayList();
            DisposableBag disposableBag = this.disposables;
            ContactListRunnable contactListRunnable = new ContactListRunnable(arrayList, this, contactListType, 0);
            FromActionCompletable fromAction = new FromActionCompletable(1, contactListRunnable);
            RxScheduler scheduler = RxSchedulers.io;
            // Unlike refreshContact, the results are observed on the main thread.
            ObserveOnCompletable scheduled = fromAction.subscribeOn(scheduler).observeOn(SchedulerProvider.mainThread());
            FlowFactory completable = new PeekCompletable(scheduled, new ViewModelStateSetter(this, 1), Functions.EMPTY_ACTION);
            DeferredCacheAction deferredCacheAction = new DeferredCacheAction(this, arrayList, 1);
            ErrorConsumer errorConsumer = ErrorConsumer.REPORTING_DEFAULT;
            CallbackObserver observer = new CallbackObserver(errorConsumer, deferredCacheAction, 0);
            completable.subscribe(observer);
            disposableBag.add(observer);
        } catch (Exception exception) {
            io.sentry.config.a_2.y(exception);
        }
    }


    public final void loadMessageInfo(ContactActionType contactListType) {
        NullChecks.checkNotNullParameter(contactListType, "contactListType");
        try {
            int contactListTypeL = contactListType.kind;
            ContactActionType viewDetailSMSActivity = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
            e0_2 messageState = this.messageState;
            Context context = this.context;
            RxSharedPreferences preferences = this.preferences;
            // Both branches read the key SHARED_PREF_MESSAGE_SMS_FEATURE with
            // R.string.message_info as the default, and a stored null also falls back to that
            // string. So kind 1 and kind 2 both receive the main message.
            if (contactListTypeL == 1) {
                NullChecks.checkNotNullParameter(context, "context");
                String string = context.getString(R.string.message_info);
                NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                preferences.getClass();
                String string2 = preferences.sharedPreferences.getString("SHARED_PREF_MESSAGE_SMS_FEATURE", string);
                if (string2 != null) {
                    string = string2;
                }
                messageState.g(new Event(string));
            } else {
                NullChecks.checkNotNullParameter(context, "context");
                String string = context.getString(R.string.message_info);
                NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                preferences.getClass();
                String string3 = preferences.sharedPreferences.getString("SHARED_PREF_MESSAGE_SMS_FEATURE", string);
                if (string3 != null) {
                    string = string3;
                }
                messageState.g(new Event(string));
            }
        } catch (Exception exception) {
            io.sentry.config.a_2.y(exception);
        }
    }


    public final void saveMessage(String message, ContactActionType contactListType) {
        NullChecks.checkNotNullParameter(contactListType, "contactListType");
        try {
            int contactListTypeL = contactListType.kind;
            ContactActionType viewDetailSMSActivity = ContactActionType.VIEW_DETAIL_SMS_ACTIVITY;
            RxSharedPreferences preferences = this.preferences;
            // kind chooses the key. Kind 2 writes SHARED_PREF_MESSAGE_SECOND_SMS_FEATURE, while 1
            // and any other value write SHARED_PREF_MESSAGE_SMS_FEATURE, so kind 3, for example,
            // overwrites the main message. apply saves in the background and reports no failure.
            if (contactListTypeL == 1) {
                preferences.getClass();
                SharedPreferences.Editor editor = preferences.sharedPreferences.edit();
                NullChecks.checkNotNull(editor);
                editor.putString("SHARED_PREF_MESSAGE_SMS_FEATURE", message);
                editor.apply();
            } else if (contactListTypeL == 2) {
                preferences.getClass();
                SharedPreferences.Editor editor2 = preferences.sharedPreferences.edit();
                NullChecks.checkNotNull(editor2);
                editor2.putString("SHARED_PREF_MESSAGE_SECOND_SMS_FEATURE", message);
                editor2.apply();
            } else {
                preferences.getClass();
                SharedPreferences.Editor editor3 = preferences.sharedPreferences.edit();
                NullChecks.checkNotNull(editor3);
                editor3.putString("SHARED_PREF_MESSAGE_SMS_FEATURE", message);
                editor3.apply();
            }
        } catch (Exception exception) {
            io.sentry.config.a_2.y(exception);
        }
    }
}
