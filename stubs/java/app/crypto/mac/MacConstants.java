// Stand-in (skeleton): library internal Tink MAC parameter defaults (variant NO_PREFIX) under part B's renamed name app.crypto.mac.MacConstants, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.crypto.mac;

public final class MacConstants {
    public static final Object DEFAULT_CMAC_VARIANT = null;
    public static final Object DEFAULT_HMAC_VARIANT = null;
}
