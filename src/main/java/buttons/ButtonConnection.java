// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package buttons;

public class ButtonConnection {
    public buttons.GattCallbackListener connectionListener;
    public app.coroutines.ObservableField errorState;
    public connection.GattConnection gattConnection;
    public static logging.LogTag logger;
    public services.ServiceListener serviceListener;
    public app.coroutines.ObservableField servicesState;
    public app.dispatch2.GattSession session;
    public io.sentry.util.GattStateHolder stateHolder;
    public ButtonConnection(Object... args) { }
}
