// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.di;

public class ServiceComponent {
    public Object alertApiClientProvider;
    public Object alertAudioManagerProvider;
    public Object alertManagerProvider;
    public Object bluetoothConnectorProvider;
    public Object contactsRepositoryProvider;
    public Object locationTrackerProvider;
    public Object module;
    public Object userRepositoryProvider;
    public ServiceComponent(Object... args) { }
}
