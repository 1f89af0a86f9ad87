/*
 * Empty Binder subclass: it adds no members to android.os.Binder.
 */
package app.bluetooth.connection;

import android.os.Binder;

public final class ServiceBinder extends Binder {
}
