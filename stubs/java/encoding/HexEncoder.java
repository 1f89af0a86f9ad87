// Stand-in: Tink Hex (encode) under part B's renamed name encoding.HexEncoder; plain working code (lower-case hexadecimal, two digits per byte).
package encoding;

public final class HexEncoder {
    private HexEncoder() {}

    public static String encode(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int value = b & 0xff;
            builder.append(Character.forDigit(value >> 4, 16)).append(Character.forDigit(value & 0xf, 16));
        }
        return builder.toString();
    }
}
