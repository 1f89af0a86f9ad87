package app.contact.ui;

import events.Event;
import tc.c_2;

/**
 * Posts the status 0 to the view model when called.
 */
public final class StatusConsumer implements c_2 {

    /**
     * Variant of this consumer.
     */
    public final int index;

    /**
     * Current view model storing contact data.
     */
    public final ContactViewModel viewModel;

    /**
     * Creates a new instance of consumer.
     *
     * @param viewModel Current view model storing contact data.
     * @param index     Variant of this consumer.
     */
    public StatusConsumer(ContactViewModel viewModel, int index) {
        super();
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        // Both branches post status 0. The consumed argument is ignored, and the index only tells
        // instances apart.
        switch (index) {
            case 0:
                viewModel.status.g(new Event(0));
                break;

            default:
                viewModel.status.g(new Event(0));
                break;
        }
    }
}
