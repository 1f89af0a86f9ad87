package app.callbacks;

import app.notification.MessageData;
import app.notification.MessageManager;

/**
 * RxJava consumer whose behaviour is chosen by {@code kind}; {@code target} is the object it
 * works on. Kind 1: a message published on MessageManager's bus joins the pending queue (which
 * holds at most 100) and the queue is flushed, so it is shown once those before it are done.
 * Other kinds are not recovered.
 */
public final class IndexedConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;
    public final Object target;

    public IndexedConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1: {
                MessageManager manager = (MessageManager) target;
                // A full queue drops the new message instead of blocking the bus thread.
                manager.pending.offer((MessageData) value);
                manager.flushPending();
                return;
            }
            default:
                throw new UnsupportedOperationException("IndexedConsumer kind " + kind);
        }
    }
}
