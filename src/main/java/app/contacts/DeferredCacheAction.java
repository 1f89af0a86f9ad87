/*
 * Runs one of four deferred actions chosen by kind, casting target and argument to the types that
 * kind expects. Kind 0 sends a contact-id callback for the current user to the contact store.
 * Kinds 1 and 2 update a FeatureSmsViewModel. Any other kind handles a holder's k object, then
 * completes a Completion.
 */
package app.contacts;

import app.api.model.User;
import app.contact.ui.ContactActionType;
import app.calvitor.FeatureSmsViewModel;
import async.Completion;
import contact.db.ContactStore;
import events.Event;
import ie.c0_2;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import results.ResultCallback;

public final class DeferredCacheAction implements tc.a_2 {
    /**
     * Must agree with the types of target and argument. Every cast sits outside a try, so a
     * mismatch throws ClassCastException out of run.
     */
    public final int kind;
    public final Object target;
    public final Serializable argument;

    public DeferredCacheAction(Object target, Serializable argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ContactCache contactCache = (ContactCache) this.target;
                String contactId = (String) this.argument;
                try {
                    User currentUser = contactCache.userRepository.getCurrentUser();
                    String userId = currentUser != null ? currentUser.getId() : null;
                    if (userId == null) {
                        userId = "";
                    }
                    ContactStore contactStore = contactCache.contactDao;
                    contactStore.getClass();
                    // A null contactId fails this check, and the resulting exception is caught by
                    // the Throwable handler below.
                    Intrinsics.checkNotNullParameter(contactId, "contactId");
                    c0_2.B(contactStore.database, false, true,
                            new ResultCallback(contactId, 3, userId));
                } catch (Throwable th) {
                    io.sentry.config.a_2.z(th);
                }
                break;
            }
            // Both SMS kinds first emit Event(4) to contactsState. Kind 1 then emits the argument
            // list to detailsState; kind 2 reloads contacts for the given action type.
            case 1: {
                FeatureSmsViewModel featureSmsViewModel = (FeatureSmsViewModel) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                featureSmsViewModel.contactsState.g(new Event(4));
                featureSmsViewModel.detailsState.g(new Event(arrayList));
                break;
            }
            case 2: {
                FeatureSmsViewModel featureSmsViewModel = (FeatureSmsViewModel) this.target;
                ContactActionType contactActionType = (ContactActionType) this.argument;
                featureSmsViewModel.contactsState.g(new Event(4));
                featureSmsViewModel.loadContacts(contactActionType);
                break;
            }
            default: {
                ce.r_2 keyHolder = (ce.r_2) this.target;
                Completion completion = (Completion) this.argument;
                Object obj = keyHolder.k;
                // c() is called only when k is set and d() returns false. The Completion is
                // completed in every case.
                if (obj != null) {
                    rc.c_2 disposable = (rc.c_2) obj;
                    if (!disposable.d()) {
                        Object obj2 = keyHolder.k;
                        Intrinsics.checkNotNull(obj2);
                        ((rc.c_2) obj2).c();
                    }
                }
                completion.complete();
                break;
            }
        }
    }
}
