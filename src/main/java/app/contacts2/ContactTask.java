/*
 * Runs one of three actions, chosen by mode, on a target of the matching type. Mode 0 posts status
 * Event(4) to a ContactViewModel and reloads its contacts, which is how deleteContact refreshes
 * the list. Mode 1 posts ResultStatus.SUCCESS to a ContactResultViewModel, and any other mode
 * treats the target as a MessageManager.
 */
package app.contacts2;

import app.contactresult.ContactResultViewModel;
import app.contactresult.ResultStatus;

import events.Event;

import app.notification.MessageManager;

import ce.j_2;

import rc.c_2;

public final class ContactTask implements tc.a_2 {
    public final int mode;
    public final Object target;

    public ContactTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ContactViewModel contactViewModel = (ContactViewModel) this.target;
                contactViewModel.statusLiveData.g(new Event(4));
                contactViewModel.loadContacts();
                return;
            case 1:
                ((ContactResultViewModel) this.target).statusLiveData.g(new Event(ResultStatus.SUCCESS));
                return;
            default:
                MessageManager messageManager = (MessageManager) this.target;
                // Drops the head of the pending queue. If the subscription is set and d() returns
                // false, c() is called on it and the field is cleared, and only then does
                // flushPending run.
                messageManager.pending.poll();
                c_2 subscription = messageManager.subscription;
                if (subscription != null && !subscription.d()) {
                    c_2 currentSubscription = messageManager.subscription;
                    j_2.c(currentSubscription);
                    currentSubscription.c();
                    messageManager.subscription = null;
                }
                messageManager.flushPending();
                return;
        }
    }
}
