package com.norlenor.monsherif.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import com.norlenor.monsherif.modals.database.DBAlarm
import com.norlenor.monsherif.modals.database.DBButton
import com.norlenor.monsherif.modals.database.DBButtonEvent
import com.norlenor.monsherif.modals.database.DBContactVoiceCall
import com.norlenor.monsherif.modals.database.DBFeature
import com.norlenor.monsherif.modals.database.DBLock
import com.norlenor.monsherif.modals.database.DBMigration
import com.norlenor.monsherif.modals.database.DBSettingApp
import com.norlenor.monsherif.modals.database.DBSms
import com.norlenor.monsherif.modals.database.DBToken
import com.norlenor.monsherif.modals.database.DBUser
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.contact.entities.DBContact

/**
 * Database helper manage the connection to the database. This class is responsible to create
 * every DBModal in the database and also contain method to retrieve every Dao of each model
 */
class DatabaseHelper(context: Context) : OrmLiteSqliteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    // Dao of each entity in the database
    private var mMigrationDAO: Dao<DBMigration, Int>? = null
    private var mSettingAppDAO: Dao<DBSettingApp, Int>? = null
    private var mUserDAO: Dao<DBUser, Int>? = null
    private var mTokenDAO: Dao<DBToken, Int>? = null
    private var mFeatureDAO: Dao<DBFeature, Int>? = null
    private var mSmsDAO: Dao<DBSms, Int>? = null
    private var mContactDAO: Dao<DBContact, Int>? = null
    private var mButtonDAO: Dao<DBButton, Int>? = null
    private var mButtonEventDAO: Dao<DBButtonEvent, Int>? = null
    private var mLockDAO: Dao<DBLock, Int>? = null
    private var mAlarmDAO: Dao<DBAlarm, Int>? = null
    private var mContactVoiceCallDAO: Dao<DBContactVoiceCall, Int>? = null


    //  Specification of the Database
    companion object {
        /**
         * Raising this number makes onUpgrade run with the new value. A new version therefore
         * needs its own branch there, and that branch must also cover every earlier column change.
         */
        private var DB_VERSION = 6
        private var DB_NAME = "database_monsherif.sqlite"
    }

    /**
     * Create every table in the database when it is created for the first time
     * @param sqLiteDatabase is the instance that manage the connection
     * @param connectionSource is the connection source
     */
    override fun onCreate(sqLiteDatabase: SQLiteDatabase, connectionSource: ConnectionSource) {
        try {
            // The first table that fails stops the sequence. The tables after it are not created,
            // and the error is only logged, so the helper still opens.
            TableUtils.createTable(connectionSource, DBMigration::class.java)
            TableUtils.createTable(connectionSource,DBSettingApp::class.java)
            TableUtils.createTable(connectionSource,DBUser::class.java)
            TableUtils.createTable(connectionSource,DBToken::class.java)
            TableUtils.createTable(connectionSource,DBFeature::class.java)
            TableUtils.createTable(connectionSource,DBSms::class.java)
            TableUtils.createTable(connectionSource,DBContact::class.java)
            TableUtils.createTable(connectionSource,DBButton::class.java)
            TableUtils.createTable(connectionSource,DBButtonEvent::class.java)
            TableUtils.createTable(connectionSource, DBLock::class.java)
            TableUtils.createTable(connectionSource, DBAlarm::class.java)
            TableUtils.createTable(connectionSource, DBContactVoiceCall::class.java)

        } catch (exception: Exception) {
            ExceptionUtils(exception)
        }
    }

    /**
     * This method is call when we implement new table or do any modification inside the database
     *
     * @param sqLiteDatabase is the instance that manage the connection
     * @param connectionSource is the connection source
     * @param oldVersion is the number of the previous version
     * @param newVersion is the number of the current version
     */
    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, connectionSource: ConnectionSource, oldVersion: Int, newVersion: Int) {

        try {
            // Only newVersion is checked, never oldVersion. A jump from 3 straight to 6 runs only
            // the 6 block, which is why that block adds both the version 4 and version 5 columns
            // again.
            if ( newVersion == 4) {
                // getContactDao is usable here because getDao only needs the connection source
                // that is already open during onUpgrade.
                contactDao!!.executeRaw("ALTER TABLE `contact` ADD COLUMN info_role_angel BOOLEAN;")

            }

            if ( newVersion == 5) { userDao!!.executeRaw("ALTER TABLE `user` ADD COLUMN language STRING;") }
            if ( newVersion == 6) {
                // each column is added on its own so that an already existing one does not stop the other
                try { contactDao!!.executeRaw("ALTER TABLE `contact` ADD COLUMN info_role_angel BOOLEAN;") } catch (exception: Exception) { ExceptionUtils(exception) }
                // Unlike the contact column, a failure here is not caught separately. It reaches
                // the outer catch and is only logged, so the upgrade still completes.
                userDao!!.executeRaw("ALTER TABLE `user` ADD COLUMN language STRING;")
            }


        }
        catch (exception: Exception) { ExceptionUtils(exception) }


    }


    /*********************/
    /***  Dao Manager  ***/
    /*********************/

    /**
     *
     * @return the DAO of DBMigration
     */
    val migrationDao: Dao<DBMigration, Int> get() {
        // The DAO is fetched once and cached in its field. If getDao fails, the error is logged,
        // the field stays null and the next call tries again.
        if (mMigrationDAO == null) { try { mMigrationDAO = getDao(DBMigration::class.java) } catch (exception: Exception) { ExceptionUtils(exception) } }
        // After a failed fetch this throws NullPointerException rather than returning null, so
        // callers of every getter below must expect it.
        return mMigrationDAO ?: throw NullPointerException()
    }


    /**
     *
     * @return the DAO of DBSettingApp
     */
    val settingAppDao: Dao<DBSettingApp, Int> get() {
        if (mSettingAppDAO == null) { try { mSettingAppDAO = getDao(DBSettingApp::class.java) } catch (exception: Exception) { ExceptionUtils(exception) } }
        return mSettingAppDAO ?: throw NullPointerException()
    }

    /**
     *
     * @return the DAO of DBUser
     */
    val userDao: Dao<DBUser, Int> get() {
        if (mUserDAO == null) { try { mUserDAO = getDao(DBUser::class.java) } catch (exception: Exception) { ExceptionUtils(exception) } }
        return mUserDAO ?: throw NullPointerException()
    }


    /**
     *
     * @return the DAO of DBToken
     */
    val tokenDao: Dao<DBToken, Int> get() {
        if (mTokenDAO == null) { try { mTokenDAO = getDao(DBToken::class.java) } catch (exception: Exception) { ExceptionUtils(exception) } }
        return mTokenDAO ?: throw NullPointerException()
    }


    /**
     *
     * @return the DAO of DBFeature
     */
    val featureDao: Dao<DBFeature, Int> get() {
        if (mFeatureDAO == null) { try { mFeatureDAO = getDao(DBFeature::class.java) } catch (exception: Exception) { ExceptionUtils(exception) } }
        return mFeatureDAO ?: throw NullPointerException()
    }

    /**
     *
     * @return the DAO of DBSms
     */
    val smsDao: Dao<DBSms, Int> get() {
        if (mSmsDAO == null) { try { mSmsDAO = getDao(DBSms::class.java) } catch (exception: Exception) { ExceptionUtils(exception) } }
        return mSmsDAO ?: throw NullPointerException()
    }

    /**
     *
     * @return the DAO of DBContact
     */
    val contactDao: Dao<DBContact, Int> get() {
        if (mContactDAO == null) { try { mContactDAO = getDao(DBContact::class.java) } catch (exception: Exception) { ExceptionUtils(exception) } }
        return mContactDAO ?: throw NullPointerException()
    }

    /**
     *
     * @return the DAO of DBButton
     */
    val buttonDao: Dao<DBButton, Int> get() {
        if (mButtonDAO == null) { try { mButtonDAO = getDao(DBButton::class.java) } catch (exception: Exception) { ExceptionUtils(exception)} }
        return mButtonDAO?:throw NullPointerException()
    }



    /**
     *
     * @return the DAO of DBButtonEvent
     */
    val buttonEventDao: Dao<DBButtonEvent, Int> get() {
        if (mButtonEventDAO == null) { try { mButtonEventDAO = getDao(DBButtonEvent::class.java) } catch (exception: Exception) { ExceptionUtils(exception) }
        }
        return mButtonEventDAO?:throw NullPointerException()
    }


    /**
     *
     * @return the DAO of DBLock
     */
    val lockDao: Dao<DBLock, Int> get() {
        if (mLockDAO == null) { try { mLockDAO = getDao(DBLock::class.java) } catch (exception: Exception) { ExceptionUtils(exception) } }
        return mLockDAO?:throw NullPointerException()
    }

    /**
     *
     * @return the DAO of DBALarm
     */
    val alarmDao: Dao<DBAlarm, Int> get() {
        if (mAlarmDAO == null) {try {mAlarmDAO = getDao(DBAlarm::class.java)} catch (exception: Exception) { ExceptionUtils(exception)}}
        return mAlarmDAO ?: throw NullPointerException()
    }

    /**
     *
     * @return the DAO of DBContactVoiceCall
     */
    val contactVoiceCall: Dao<DBContactVoiceCall, Int> get() {
        // Follows the same lazy fetch and throw-on-failure rule as the other DAO getters.
        if (mContactVoiceCallDAO == null) {try {mContactVoiceCallDAO = getDao(DBContactVoiceCall::class.java) } catch (exception: Exception) { ExceptionUtils(exception) } }
        return mContactVoiceCallDAO ?: throw NullPointerException()
    }






}

