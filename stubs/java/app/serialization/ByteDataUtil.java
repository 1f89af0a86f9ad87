// Stand-in (skeleton): library internal Tink Util.toBytesFromPrintableAscii under part B's renamed name app.serialization.ByteDataUtil, reached only from the library cases of part B's merged switch classes; not part of any job.
package app.serialization;

public final class ByteDataUtil {
    private ByteDataUtil() { }

    /** the ASCII bytes of the text, copied */
    public static app.bytes.ByteData fromString(String text) {
        return app.bytes.ByteData.wrap(text.getBytes(java.nio.charset.StandardCharsets.US_ASCII));
    }
}
