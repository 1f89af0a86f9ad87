// Stand-in: androidx.room.RoomOpenDelegate (Room 2.7) under part B's renamed name androidx.emoji2.text.g; hands on to androidx.room.RoomOpenHelper.Delegate (Room 2.6.1) through delegate().
package androidx.emoji2.text;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class g {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public g(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    /** createAllTables */
    public abstract void a(w1.a_2 connection);

    /** dropAllTables */
    public abstract void c(w1.a_2 connection);

    /** onCreate */
    public abstract void r(w1.a_2 connection);

    /** onOpen */
    public abstract void s(w1.a_2 connection);

    /** onPreMigrate */
    public abstract void t(w1.a_2 connection);

    /** onPostMigrate */
    public abstract void u(w1.a_2 connection);

    /** onValidateSchema */
    public abstract io.sentry.android.core.e0_2 v(w1.a_2 connection);

    /** This open delegate as Room 2.6.1's RoomOpenHelper.Delegate. */
    public final RoomOpenHelper.Delegate delegate() {
        final g open = this;
        return new RoomOpenHelper.Delegate(version) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                open.a(new w1.a_2(db));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                open.c(new w1.a_2(db));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                open.r(new w1.a_2(db));
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                open.s(new w1.a_2(db));
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                open.t(new w1.a_2(db));
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
                open.u(new w1.a_2(db));
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return open.v(new w1.a_2(db));
            }
        };
    }
}
