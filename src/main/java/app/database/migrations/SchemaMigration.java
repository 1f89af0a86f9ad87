/*
 * Runs the SQL for one schema step, choosing the statements by variant and not by the version
 * numbers given to the superclass. Each variant adds columns, creates Record or Event, or rebuilds
 * User. Every variant except 1 catches any exception, passes it to io.sentry.config.a_2.y and
 * returns normally, so the exception does not leave a. Variant 1 lets its exceptions propagate.
 */
package app.database.migrations;

/**
 * One schema step; {@code variant} selects which statements are run.
 */
public final class SchemaMigration extends q1.a_2 {
    /**
     * Values 0 to 8 pick a case. Any other value, such as the 9 used by MIGRATION_9_10, runs the
     * User rebuild.
     */
    public final int variant;

    public SchemaMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override // q1.a_2
    public final void a(x1.a_2 database) {
        switch (this.variant) {
            case 0:
                try {
                    // SQLite rejects adding a NOT NULL column without a non-null default, so each
                    // NOT NULL addition in this method declares a DEFAULT, which existing rows
                    // receive.
                    database.t("ALTER TABLE User ADD COLUMN accountType TEXT NOT NULL DEFAULT ''");
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 1:
                // These three columns are nullable, so they need no DEFAULT. This case has no try,
                // so a failure such as an already existing column propagates to the caller.
                database.t("ALTER TABLE `User` ADD COLUMN `gender` TEXT");
                database.t("ALTER TABLE `User` ADD COLUMN `birthDate` TEXT");
                database.t("ALTER TABLE `User` ADD COLUMN `customerType` TEXT");
                return;
            case 2:
                try {
                    database.t("ALTER TABLE User ADD COLUMN isTemporaryPassword INTEGER NOT NULL DEFAULT 0");
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 3:
                try {
                    database.t("ALTER TABLE User ADD COLUMN authenticationToken TEXT NOT NULL DEFAULT ''");
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 4:
                try {
                    // Record starts without userId, and syncStatus defaults to NOT_SYNC; variant 6
                    // adds userId later.
                    database.t("CREATE TABLE `Record` (`id` TEXT NOT NULL, `filename` TEXT NOT NULL, `syncStatus` TEXT NOT NULL DEFAULT 'NOT_SYNC', `remoteId` TEXT NULL, PRIMARY KEY(`id`))");
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 5:
                try {
                    database.t("ALTER TABLE User ADD COLUMN recordsRemoteSync INTEGER NOT NULL DEFAULT 0");
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 6:
                try {
                    // Both statements share one try, so if the Contact change throws, the Record
                    // change is skipped. Variant 7 pairs its statements the same way.
                    database.t("ALTER TABLE Contact ADD COLUMN userId TEXT NOT NULL DEFAULT ''");
                    database.t("ALTER TABLE Record ADD COLUMN userId TEXT NOT NULL DEFAULT ''");
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 7:
                try {
                    database.t("ALTER TABLE User ADD COLUMN accessToken TEXT NOT NULL DEFAULT ''");
                    database.t("ALTER TABLE User ADD COLUMN refreshToken TEXT NOT NULL DEFAULT ''");
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            case 8:
                try {
                    // Uses the same column list as the Event statement in AppDatabaseCallback, but
                    // without IF NOT EXISTS. If Event already exists, it throws into the catch.
                    database.t("CREATE TABLE `Event` (`id` TEXT NOT NULL, `eventType` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `description` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
            default:
                // Rebuilds the User table with the added username column.
                try {
                    // User_new lists the User columns present at this step plus username.
                    // accountType, gender, birthDate and customerType are added afterwards by
                    // MIGRATION_10_11 and MIGRATION_11_12.
                    database.t("\n            CREATE TABLE User_new (\n                id TEXT NOT NULL PRIMARY KEY,\n                firstname TEXT NOT NULL,\n                lastname TEXT NOT NULL,\n                phoneNumber TEXT NOT NULL,\n                countryName TEXT NOT NULL,\n                countryCode TEXT NOT NULL,\n                email TEXT NOT NULL,\n                password TEXT NOT NULL,\n                language TEXT NOT NULL,\n                calls_credit TEXT NOT NULL,\n                sms_credit TEXT NOT NULL,\n                isTemporaryPassword INTEGER NOT NULL,\n                authenticationToken TEXT NOT NULL,\n                recordsRemoteSync INTEGER NOT NULL,\n                accessToken TEXT NOT NULL,\n                refreshToken TEXT NOT NULL,\n                username TEXT NOT NULL\n            )\n        ");
                    // Copies every row and fills username from the last select item. The copy must
                    // come before the DROP, or the rows are lost.
                    database.t("\n            INSERT INTO User_new (id, firstname, lastname, phoneNumber, countryName, countryCode, email, password, language, calls_credit, sms_credit, isTemporaryPassword, authenticationToken, recordsRemoteSync, accessToken, refreshToken, username)\n            SELECT id, firstname, lastname, phoneNumber, countryName, countryCode, email, password, language, calls_credit, sms_credit, isTemporaryPassword, authenticationToken, recordsRemoteSync, accessToken, refreshToken, \"\"\n            FROM User\n        ");
                    database.t("DROP TABLE User");
                    // The rename can only follow the DROP, because the name User is taken until
                    // then. A failure at any step skips the later ones, so an error after CREATE
                    // leaves User_new beside User.
                    database.t("ALTER TABLE User_new RENAME TO User");
                    return;
                } catch (Exception e) {
                    io.sentry.config.a_2.y(e);
                    return;
                }
        }
    }
}
