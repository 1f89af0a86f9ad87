// Stand-in: androidx.room.util.TableInfo.read (Room 2.7) under part B's renamed name kj.h; hands on to androidx.room.util.TableInfo.read(SupportSQLiteDatabase, String).
package kj;

public final class h {
    private h() {
    }

    /** read(connection, tableName) */
    public static t1.l_2 t(w1.a_2 connection, String tableName) {
        return new t1.l_2(androidx.room.util.TableInfo.read(connection.db, tableName));
    }

    /** Tink Bytes.concat(chunks...): the chunks one after another in a new array. */
    public static byte[] n(byte[][] chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            length += chunk.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }
}
