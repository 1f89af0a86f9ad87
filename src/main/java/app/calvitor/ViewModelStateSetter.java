/*
 * Acts as the subscription hook for FeatureSmsViewModel's completables. It receives the stream's
 * Disposable and passes Event(0) to the view model's contactsState.g. refreshContact uses kind 0
 * and loadContacts uses kind 1, but every kind takes this same step, after a null check that
 * throws on a missing Disposable.
 */
package app.calvitor;

import io.reactivex.disposables.Disposable;

import events.Event;
import kotlinsupport.NullChecks;
import rxfunctions.Consumer;

public final class ViewModelStateSetter implements Consumer {

    public final int kind;
    public final FeatureSmsViewModel viewModel;

    public ViewModelStateSetter(FeatureSmsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    final public void accept(Object o) {
        switch (kind) {
            
            case 0:
                Disposable disposable = (Disposable) o;
                NullChecks.checkNotNullParameter(disposable, "it");
                viewModel.contactsState.g(new Event(0));
                break;
            
            default:
                Disposable disposable2 = (Disposable) o;
                NullChecks.checkNotNullParameter(disposable2, "it");
                viewModel.contactsState.g(new Event(0));
                break;
        }
    }
}
