// Part B own class (missing from the shrunk build), written from its one use (ButtonConnectCoroutine:
// BluetoothEventBus.events.h(io).l(io).j(onNext, onError)): the stream of Bluetooth events the service
// subscribes to, a relay seen as part B's Observable (qc.f_2).
package events;

public final class BluetoothEventBus {
    public static final qc.f_2 events = qc.f_2.from(com.jakewharton.rxrelay2.PublishRelay.create());

    private BluetoothEventBus() {
    }
}
