// Part B own class (missing from the shrunk build), written from its uses: BluetoothConnector.sharedState,
// the stream of Bluetooth states that BluetoothConnector waits on (runOn/deliverOn) and LorbeVikActivity
// observes. Values are pushed with accept(value) and reach the current subscribers (a PublishRelay).
package events;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observer;

import streams.EventStream;

public final class StateStream extends EventStream {
    private final PublishRelay<Object> relay = PublishRelay.create();

    public final void accept(Object value) {
        relay.accept(value);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        relay.subscribe(observer);
    }
}
