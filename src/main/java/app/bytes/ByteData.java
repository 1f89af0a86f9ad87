package app.bytes;

import java.util.Arrays;

import encoding.HexEncoder;

/**
 * Wrapper holding a copy of binary/byte data.
 */
public final class ByteData {
    /**
     * Always holds its own array, never the caller's.
     */
    public final byte[] data;

    /**
     *
     * @param size number of bytes to copy
     * @param bytes data
     */
    public ByteData(int size, byte[] bytes) {
        // Copies the first size bytes; a size larger than bytes.length throws
        // IndexOutOfBoundsException.
        data = new byte[size];
        System.arraycopy(bytes, 0, data, 0, size);
    }

    /**
     * Method creating a ByteData instance holding a copy of the raw byte array provided as parameter.
     *
     * @param data The byte array to be copied
     * @return instance of ByteData holding a copy of the byte array
     * @throws NullPointerException if data was null
     */
    public static ByteData wrap(byte[] data) {
        if (data == null) throw new NullPointerException("data must be non-null");
        return new ByteData(data.length, data);
    }

    @Override public final boolean equals(Object o) {
        // A null argument fails the instanceof test and returns false.
        if (!(o instanceof ByteData)) return false;
        byte[] iBytes = ((ByteData) o).data;
        
        // Equality and hashCode both go by array contents, not identity.
        return Arrays.equals(iBytes, data);
    }

    @Override public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override public final String toString() {
        return "Bytes(" + HexEncoder.encode(data) + ")";
    }
}
