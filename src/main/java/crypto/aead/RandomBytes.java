package crypto.aead;

import java.security.SecureRandom;

/** Helper class for random byte generation. */
public abstract class RandomBytes {
    public static final a7.a_2 secureRandom =
            new a7.a_2(8);

    /** @return {@code numBytes} of random data. */
    public static byte[] randomBytes(int numBytes) {
        // A numBytes of 0 gives an empty array. The value from secureRandom must be a
        // SecureRandom, or the cast throws.
        byte[] result = new byte[numBytes];
        ((SecureRandom) secureRandom.get()).nextBytes(result);
        return result;
    }
}
