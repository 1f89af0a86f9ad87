// Stand-in: R8-merged static helpers under part B's renamed name ie.c0_2: Room 2.7 DBUtil.performBlocking (B), dropFtsSyncTriggers (l), and Rx Disposable dispose (R); hands on to androidx.room.RoomDatabase (2.6.1) transactions and io.reactivex.disposables.Disposable.
package ie;

public final class c0_2 {
    private c0_2() {
    }

    /**
     * performBlocking(db, isReadOnly, inTransaction, block): runs block with a connection (w1.a_2)
     * over the database, in a transaction when asked.
     */
    public static Object B(app.support2.u_2 db, boolean readOnly, boolean inTransaction, be.b_2 block) {
        w1.a_2 connection = db.connection();
        if (!inTransaction) {
            return block.invoke(connection);
        }
        db.beginTransaction();
        try {
            Object result = block.invoke(connection);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** dropFtsSyncTriggers(connection): the schema has no FTS table, so there is nothing to drop. */
    public static void l(w1.a_2 connection) {
    }

    /** Disposes the disposable if there is one. */
    public static void R(Object disposable) {
        if (disposable instanceof io.reactivex.disposables.Disposable && !((io.reactivex.disposables.Disposable) disposable).isDisposed()) {
            ((io.reactivex.disposables.Disposable) disposable).dispose();
        }
    }
}
