// Part B own class (missing from the shrunk build), written from its caller: the suspend block that
// BluetoothServiceV2.connectDevice launches on the heartbeat scope (device, service, completion): it
// runs ButtonConnectCoroutine.connectToButton in the launched coroutine's scope.
package connection;

import android.bluetooth.BluetoothDevice;

import app.bluetooth.connection.ButtonConnectCoroutine;

import com.norlenor.sherif.library.bluetooth.library.services.BluetoothServiceV2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectDeviceBlock implements Function2<Object, Object, Object> {
    public final BluetoothDevice device;
    public final BluetoothServiceV2 service;

    public ConnectDeviceBlock(BluetoothDevice device, BluetoothServiceV2 service, Continuation<?> completion) {
        this.device = device;
        this.service = service;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        return new ButtonConnectCoroutine().connectToButton((CoroutineScope) scope, device, service, (Continuation<? super kotlin.Unit>) continuation);
    }
}
