package platform;

/** The running Android SDK level (ServiceFactory kind 4). */
public final class SdkVersion {
    public final int value;

    public SdkVersion(int value) {
        this.value = value;
    }
}
