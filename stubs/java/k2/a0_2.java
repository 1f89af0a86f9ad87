// Stand-in: R8-merged static helpers under part B's renamed name k2.a0_2; here androidx.sqlite.SQLite.execSQL(connection, sql) (d) and osmdroid StorageUtils.isWritable(dir) (l); hands on to SupportSQLiteDatabase.execSQL / StorageUtils. Also CoroutineContext.plus (o). The app's own static k2.a0_2.t(activity, listType) is merged here too.
package k2;

public final class a0_2 {
    private a0_2() {
    }

    /** osmdroid StorageUtils.isWritable(directory) (DebugMapActivity) [O3b] */
    public static boolean l(java.io.File directory) {
        return org.osmdroid.tileprovider.util.StorageUtils.isWritable(directory);
    }

    /** The app's own static: opens the contact creation form for the contacts list listType (ContactCreationActivity's CONTACT_LIST_TYPE_ID extra), as app.listeners.MenuClickListener does. */
    public static void t(android.app.Activity activity, int listType) {
        // Named by string so that the stubs compile without part B.
        activity.startActivity(new android.content.Intent().setClassName(activity, "com.norlenor.sherif.ui.contactcreation.ContactCreationActivity")
                .putExtra("CONTACT_LIST_TYPE_ID", listType));
    }

    /** CoroutineContext.plus(context, other) (R8-merged static) */
    public static kotlin.coroutines.CoroutineContext o(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    /** execSQL(connection, sql) */
    public static void d(w1.a_2 connection, String sql) {
        connection.db.execSQL(sql);
    }
}
