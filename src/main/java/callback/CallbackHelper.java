// Part B own class (missing from the shrunk build), written from its only caller: BluetoothServiceV2
// holds a CallbackHelper? field that onDestroy clears; no member of it is called anywhere.
package callback;

public final class CallbackHelper {
}
