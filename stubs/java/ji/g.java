// Stand-in: R8-merged static helpers under part B's renamed name ji.g: kotlin.io println (H), kotlinx.coroutines.channels awaitClose (h), Room's getColumnIndexOrThrow (s); hands on to kotlin.io.ConsoleKt, kotlinx.coroutines.channels.ProduceKt, androidx.room.util.CursorUtil.
package ji;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class g {
    private g() {}

    /** println(message) */
    public static void H(Object message) { System.out.println(message); }

    /** awaitClose(block) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object h(kotlinx.coroutines.channels.ProducerScope scope, Function0 block, Continuation continuation) {
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(scope, block, continuation);
    }

    /** getColumnIndexOrThrow(statement, name): a Cursor (room 2.6.1) or Room 2.7's SQLiteStatement (its stand-in w1.c_2) */
    public static int s(Object statement, String name) {
        if (statement instanceof android.database.Cursor) {
            return androidx.room.util.CursorUtil.getColumnIndexOrThrow((android.database.Cursor) statement, name);
        }
        if (statement instanceof w1.c_2) {
            w1.c_2 st = (w1.c_2) statement;
            for (int i = 0; i < st.getColumnCount(); i++) if (name.equals(st.getColumnName(i))) return i;
            throw new IllegalArgumentException("Column '" + name + "' does not exist");
        }
        throw new UnsupportedOperationException("Room 2.7 SQLiteStatement API is not served (room 2.6.1)");
    }
}
