package app.crypto.aead;

import java.util.Locale;

/**
 * Turns a key URI of the form "android-keystore://alias" into the Android Keystore alias
 * (AndroidKeystore reads, makes and checks keys under that alias).
 */
public final class KeyNameCodec {
    public static final String PREFIX = "android-keystore://";

    private KeyNameCodec() {
    }

    /**
     * The prefix is matched case-insensitively and removed; a name without it is refused.
     */
    public static String toAlias(String keyUri) {
        if (!keyUri.toLowerCase(Locale.US).startsWith(PREFIX)) {
            throw new IllegalArgumentException("key URI must start with " + PREFIX);
        }
        return keyUri.substring(PREFIX.length());
    }
}
