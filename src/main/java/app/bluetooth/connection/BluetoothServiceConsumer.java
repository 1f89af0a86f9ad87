// Part B own class (missing from the shrunk build), written from its one use (ButtonConnectCoroutine:
// new BluetoothServiceConsumer(service, 4) as the onNext of the Bluetooth event subscription): an R8
// "kind" consumer bound to the service; kind 4 receives the Bluetooth events. The original body is lost:
// it logs the event.
package app.bluetooth.connection;

import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

import io.reactivex.functions.Consumer;

public final class BluetoothServiceConsumer implements Consumer<Object> {
    public final BluetoothServiceV2 service;
    public final int kind;

    public BluetoothServiceConsumer(BluetoothServiceV2 service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        android.util.Log.i("BluetoothServiceV2", "Bluetooth event " + event);
    }
}
