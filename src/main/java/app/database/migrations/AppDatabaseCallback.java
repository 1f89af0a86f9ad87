/*
 * Defines the layout of the User, Contact, Record and Event tables in three forms that must stay
 * in step. The CREATE statements are in a, the DROP statements are in c, and v holds an expected
 * column map for each table that it checks against what h.t reads from the connection. a also
 * writes the identity hash into room_master_table; this is the same string passed first to the
 * superclass. s hands the connection on to database.s and u hands it to c0_2.l, while r and t do
 * nothing. A column change touches a, v and the SchemaMigration steps that alter the same tables.
 */
package app.database.migrations;

import androidx.emoji2.text.g;

import com.norlenor.sherif.shared.room.AppDatabase_Impl;

import ie.c0_2;

import io.sentry.android.core.e0_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import k2.a0_2;

import kj.h;

import t1.i_2;
import t1.l_2;

public final class AppDatabaseCallback extends g {
    /**
     * Used only by s; no other method here reads it.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseCallback(AppDatabase_Impl database) {
        // The first string must equal the identity_hash that a inserts into room_master_table, so
        // change both together. The number and the second string are passed through unchanged.
        super(12, "3a2903793c729e46b8c63f918aa9ed5d", "a530c00afebe1c885b71ec7fc8ada01b");
        this.database = database;
    }

    /**
     * Each table is created with IF NOT EXISTS, so running this on a connection that already has
     * the tables leaves them and their rows untouched. The column lists must match the maps built
     * in v.
     */
    @Override // androidx.emoji2.text.g
    public final void a(w1.a_2 connection) {
        a0_2.d(connection, "CREATE TABLE IF NOT EXISTS `User` (`id` TEXT NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `countryName` TEXT NOT NULL, `countryCode` TEXT NOT NULL, `email` TEXT NOT NULL, `password` TEXT NOT NULL, `language` TEXT NOT NULL, `calls_credit` TEXT NOT NULL, `sms_credit` TEXT NOT NULL, `isTemporaryPassword` INTEGER NOT NULL, `authenticationToken` TEXT NOT NULL, `recordsRemoteSync` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `username` TEXT NOT NULL, `accountType` TEXT NOT NULL, `gender` TEXT, `birthDate` TEXT, `customerType` TEXT, PRIMARY KEY(`id`))");
        a0_2.d(connection, "CREATE TABLE IF NOT EXISTS `Contact` (`id` TEXT NOT NULL, `contactPhoneId` INTEGER, `name` TEXT, `number` TEXT, `email` TEXT, `contactListTypeId` INTEGER NOT NULL, `selected` INTEGER NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        a0_2.d(connection, "CREATE TABLE IF NOT EXISTS `Record` (`id` TEXT NOT NULL, `filename` TEXT NOT NULL, `syncStatus` TEXT NOT NULL, `remoteId` TEXT, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        a0_2.d(connection, "CREATE TABLE IF NOT EXISTS `Event` (`id` TEXT NOT NULL, `eventType` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `description` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        a0_2.d(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row keyed by id 42. On a rerun it overwrites the stored
        // hash instead of failing on the duplicate primary key.
        a0_2.d(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a2903793c729e46b8c63f918aa9ed5d')");
    }

    /**
     * Drops only the four data tables and leaves room_master_table. IF EXISTS lets this run when
     * some or all of them are already gone.
     */
    @Override // androidx.emoji2.text.g
    public final void c(w1.a_2 connection) {
        a0_2.d(connection, "DROP TABLE IF EXISTS `User`");
        a0_2.d(connection, "DROP TABLE IF EXISTS `Contact`");
        a0_2.d(connection, "DROP TABLE IF EXISTS `Record`");
        a0_2.d(connection, "DROP TABLE IF EXISTS `Event`");
    }

    @Override // androidx.emoji2.text.g
    public final void r(w1.a_2 connection) {
    }

    @Override // androidx.emoji2.text.g
    public final void s(w1.a_2 connection) {
        this.database.s(connection);
    }

    @Override // androidx.emoji2.text.g
    public final void t(w1.a_2 connection) {
    }

    @Override // androidx.emoji2.text.g
    public final void u(w1.a_2 connection) {
        c0_2.l(connection);
    }

    /**
     * Compares the expected layout of each table with the one found in the database.
     */
    @Override // androidx.emoji2.text.g
    public final e0_2 v(w1.a_2 connection) {
        // Each i_2 repeats one column of the CREATE statement in a: its name, its declared type,
        // true for NOT NULL or false for nullable, then 1 for the primary-key column id and 0 for
        // the rest. For example, gender is declared TEXT without NOT NULL, so its entry is
        // (gender, TEXT, false, 0, null, 1).
        LinkedHashMap userColumns = new LinkedHashMap();
        userColumns.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        userColumns.put("firstname", new i_2("firstname", "TEXT", true, 0, null, 1));
        userColumns.put("lastname", new i_2("lastname", "TEXT", true, 0, null, 1));
        userColumns.put("phoneNumber", new i_2("phoneNumber", "TEXT", true, 0, null, 1));
        userColumns.put("countryName", new i_2("countryName", "TEXT", true, 0, null, 1));
        userColumns.put("countryCode", new i_2("countryCode", "TEXT", true, 0, null, 1));
        userColumns.put("email", new i_2("email", "TEXT", true, 0, null, 1));
        userColumns.put("password", new i_2("password", "TEXT", true, 0, null, 1));
        userColumns.put("language", new i_2("language", "TEXT", true, 0, null, 1));
        userColumns.put("calls_credit", new i_2("calls_credit", "TEXT", true, 0, null, 1));
        userColumns.put("sms_credit", new i_2("sms_credit", "TEXT", true, 0, null, 1));
        userColumns.put("isTemporaryPassword", new i_2("isTemporaryPassword", "INTEGER", true, 0, null, 1));
        userColumns.put("authenticationToken", new i_2("authenticationToken", "TEXT", true, 0, null, 1));
        userColumns.put("recordsRemoteSync", new i_2("recordsRemoteSync", "INTEGER", true, 0, null, 1));
        userColumns.put("accessToken", new i_2("accessToken", "TEXT", true, 0, null, 1));
        userColumns.put("refreshToken", new i_2("refreshToken", "TEXT", true, 0, null, 1));
        userColumns.put("username", new i_2("username", "TEXT", true, 0, null, 1));
        userColumns.put("accountType", new i_2("accountType", "TEXT", true, 0, null, 1));
        userColumns.put("gender", new i_2("gender", "TEXT", false, 0, null, 1));
        userColumns.put("birthDate", new i_2("birthDate", "TEXT", false, 0, null, 1));
        userColumns.put("customerType", new i_2("customerType", "TEXT", false, 0, null, 1));
        l_2 userExpected = new l_2("User", userColumns, new LinkedHashSet(), new LinkedHashSet());
        // Reads the actual layout of the User table from the connection, to be compared with the
        // map above.
        l_2 userFound = h.t(connection, "User");
        // Returns at the first mismatch, so a broken User table hides any problem in Contact,
        // Record or Event. The message holds both layouts as text.
        if (!userExpected.equals(userFound)) {
            return new e0_2(false, "User(com.norlenor.sherif.user.domain.entities.User).\n Expected:\n" + userExpected + "\n Found:\n" + userFound);
        }
        LinkedHashMap contactColumns = new LinkedHashMap();
        contactColumns.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        // contactPhoneId, name, number and email are the nullable Contact columns, so they carry
        // false; the other four columns are NOT NULL.
        contactColumns.put("contactPhoneId", new i_2("contactPhoneId", "INTEGER", false, 0, null, 1));
        contactColumns.put("name", new i_2("name", "TEXT", false, 0, null, 1));
        contactColumns.put("number", new i_2("number", "TEXT", false, 0, null, 1));
        contactColumns.put("email", new i_2("email", "TEXT", false, 0, null, 1));
        contactColumns.put("contactListTypeId", new i_2("contactListTypeId", "INTEGER", true, 0, null, 1));
        contactColumns.put("selected", new i_2("selected", "INTEGER", true, 0, null, 1));
        contactColumns.put("userId", new i_2("userId", "TEXT", true, 0, null, 1));
        l_2 contactExpected = new l_2("Contact", contactColumns, new LinkedHashSet(), new LinkedHashSet());
        l_2 contactFound = h.t(connection, "Contact");
        if (!contactExpected.equals(contactFound)) {
            return new e0_2(false, "Contact(com.norlenor.sherif.contact.domain.entities.Contact).\n Expected:\n" + contactExpected + "\n Found:\n" + contactFound);
        }
        LinkedHashMap recordColumns = new LinkedHashMap();
        recordColumns.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        recordColumns.put("filename", new i_2("filename", "TEXT", true, 0, null, 1));
        recordColumns.put("syncStatus", new i_2("syncStatus", "TEXT", true, 0, null, 1));
        // remoteId is the only nullable Record column.
        recordColumns.put("remoteId", new i_2("remoteId", "TEXT", false, 0, null, 1));
        recordColumns.put("userId", new i_2("userId", "TEXT", true, 0, null, 1));
        l_2 recordExpected = new l_2("Record", recordColumns, new LinkedHashSet(), new LinkedHashSet());
        l_2 recordFound = h.t(connection, "Record");
        if (!recordExpected.equals(recordFound)) {
            return new e0_2(false, "Record(com.norlenor.sherif.record.domain.entities.Record).\n Expected:\n" + recordExpected + "\n Found:\n" + recordFound);
        }
        LinkedHashMap eventColumns = new LinkedHashMap();
        eventColumns.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        eventColumns.put("eventType", new i_2("eventType", "TEXT", true, 0, null, 1));
        // timestamp is the only INTEGER column of Event, and every Event column is NOT NULL.
        eventColumns.put("timestamp", new i_2("timestamp", "INTEGER", true, 0, null, 1));
        eventColumns.put("description", new i_2("description", "TEXT", true, 0, null, 1));
        eventColumns.put("userId", new i_2("userId", "TEXT", true, 0, null, 1));
        l_2 eventExpected = new l_2("Event", eventColumns, new LinkedHashSet(), new LinkedHashSet());
        l_2 eventFound = h.t(connection, "Event");
        if (!eventExpected.equals(eventFound)) {
            return new e0_2(false, "Event(com.norlenor.sherif.event.domain.entities.Event).\n Expected:\n" + eventExpected + "\n Found:\n" + eventFound);
        }
        // Reached only when all four tables equal their expected layouts; no message is passed.
        return new e0_2(true, null);
    }
}
