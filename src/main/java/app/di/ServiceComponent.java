// Skeleton: part B own class named only by cases of the merged switch classes (O4 dirs); members as they are called, bodies not recovered (throw).
package app.di;

public class ServiceComponent {
    public javax.inject.Provider alertApiClientProvider;
    public javax.inject.Provider alertAudioManagerProvider;
    public javax.inject.Provider alertManagerProvider;
    public javax.inject.Provider bluetoothConnectorProvider;
    public javax.inject.Provider contactsRepositoryProvider;
    public javax.inject.Provider locationTrackerProvider;
    public Object module;
    public javax.inject.Provider userRepositoryProvider;
    public ServiceComponent(Object... args) { }
}
