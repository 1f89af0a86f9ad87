/*
 * Callback given to the yc.f_2 chains in ContactViewModel, with mode 0 used by deleteContact and
 * mode 1 by loadContacts. In either mode it casts the value to rc.c_2, which throws if the value
 * is of another type, and posts status Event(0) to the view model.
 */
package app.contacts2;

import events.Event;

import ce.j_2;

import rc.c_2;

public final class ResultConsumer implements tc.c_2 {
    public final int mode;
    public final ContactViewModel viewModel;

    public ResultConsumer(ContactViewModel contactViewModel, int mode) {
        this.mode = mode;
        this.viewModel = contactViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                j_2.f((c_2) obj, "it");
                this.viewModel.statusLiveData.g(new Event(0));
                return;
            default:
                j_2.f((c_2) obj, "it");
                this.viewModel.statusLiveData.g(new Event(0));
                return;
        }
    }
}
