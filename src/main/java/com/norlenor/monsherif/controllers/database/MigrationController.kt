/*
 * Copies data saved in shared preferences into ORMLite tables and then writes a migration row
 * whose enabled flag is false. migration() stores the context, database manager and preferences in
 * fields, calls init() to load the DAOs, then upserts fixed button and feature rows. Only when a
 * saved access token exists does it create the user, the token, the button events and the settings
 * for each event. The order matters because init(), setButton() and setFeature() read the fields
 * that migration() assigns first.
 */
package com.norlenor.monsherif.controllers.database

import android.content.Context

import com.j256.ormlite.dao.Dao
import com.norlenor.monsherif.R
import com.norlenor.monsherif.controllers.SharedPreferencesController
import com.norlenor.monsherif.modals.app.Contact
import com.norlenor.monsherif.modals.database.DBButton
import com.norlenor.monsherif.modals.database.DBButtonEvent
import com.norlenor.monsherif.modals.database.DBFeature
import com.norlenor.monsherif.modals.database.DBLock
import com.norlenor.monsherif.modals.database.DBMigration
import com.norlenor.monsherif.modals.database.DBSms
import com.norlenor.monsherif.modals.database.DBToken
import com.norlenor.monsherif.modals.database.DBUser
import com.norlenor.monsherif.singletons.DBManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherifv2.contact.entities.DBContact

class MigrationController(context: Context) : BaseHelperController(context) {

    /*
     * les variables
     */
    private var ID = "id"


    /*
     *  le `context` l'application
     */
    var mContext: Context? = null


    /*
     * `manger` de la `base de données`
     */
    var mDBManager: DBManager? = null


    /*
     * les `sharedPreferences`
     */
    var mSharedPreferencesController: SharedPreferencesController? = null



    /**
     * Every button event in the table, read back after the events are created so that their
     * database ids can link settings rows.
     */
    var mListButtonEvent: List<Any?>? = null



    /**
     * Every button row, read back after setButton() has upserted the three fixed buttons.
     */
    var mListButton: List<Any?>? = null


    /**
     * Every feature row, read back after setFeature() has upserted the eight fixed features.
     */
    var mListFeauture: List<Any?>? = null


    /*
     * un `Dao` de la classe `DBMigration`
     */
    var mMigrationDao: Dao<*, *>? = null


    /*
     * un `Dao` de la classe `DBToken`
     */
    var mTokenDao: Dao<*, *>? = null


    /*
     * un `Dao` de la classe `DBUser`
     */
    var mUserDao: Dao<*, *>? = null


    /*
     * un `Dao` de la classe `DBButtonEvent`
     */
    var mButtonEventDao: Dao<*, *>? = null


    /*
     * un `Dao` de la classe `DBButton`
     */
    var mButtonDao: Dao<*, *>? = null


    /*
     * un `Dao` de la classe `DBFeature`
     */
    var mFeatureDao: Dao<*, *>? = null


    /*
     * un `Dao` de la classe `DBSms`
     */
    var mSettingSmsDao: Dao<*, *>? = null


    /*
     * un `Dao` de la classe `DBContact`
     */
    var mContactDao: Dao<*, *>? = null

    /*
     * un `Dao` de la classe `DBLock`
     */
    var mSettingLockDao: Dao<*, *>? = null


    /*
     * un `Dao` de la classe `DBSettingApp`
     */
    var mSettingAppDao: Dao<*, *>? = null

    /**
     * Holds the row count from the latest update or create, shared by setButton() and
     * setFeature(); only the last value survives.
     */
    var updateRow: Int? = null


    /**
     * Takes each DAO from the manager's helper; if mDBManager is still null every DAO stays null,
     * and a later `!!` on one throws inside the caller's try.
     */
    fun init() {

        try {

            mMigrationDao = mDBManager?.crudController()?.helper?.migrationDao
            mTokenDao = mDBManager?.crudController()?.helper?.tokenDao
            mUserDao = mDBManager?.crudController()?.helper?.userDao
            mButtonEventDao = mDBManager?.crudController()?.helper?.buttonEventDao
            mButtonDao = mDBManager?.crudController()?.helper?.buttonDao
            mSettingSmsDao = mDBManager?.crudController()?.helper?.smsDao
            mContactDao = mDBManager?.crudController()?.helper?.contactDao
            mSettingLockDao = mDBManager?.crudController()?.helper?.lockDao
            mSettingAppDao = mDBManager?.crudController()?.helper?.settingAppDao
            mFeatureDao = mDBManager?.crudController()?.helper?.featureDao

        } catch (ex: Exception) {
            ExceptionUtils(ex)

        }


    }



    /*
     * reprend les données des `sharedPreferences` dans la `base de données`
     */
    fun migration(context: Context, dbManager: DBManager, sharedPreferencesController: SharedPreferencesController) {


        // One try covers every step, so an exception anywhere below jumps to the catch and
        // setEnalbed() is never reached in this call.
        try {

            this.mContext = context
            this.mDBManager = dbManager
            this.mSharedPreferencesController = sharedPreferencesController

            // Must run after the three assignments above, because it reads mDBManager.
            init()

            // Both calls catch their own exceptions, so migration continues even when a button or
            // feature upsert fails.
            setButton()

            setFeature()

            var data = sharedPreferencesController.getToken()

            // Without an access token, only the buttons, the features and the migration row are
            // written.
            if (data.getAccessToken() != null) {

                var mUser = DBUser().set(mSharedPreferencesController?.getUser())

                mDBManager?.crudController()?.create(mUser, mUserDao!!)

                var mToken = DBToken().set(data, "0")

                mDBManager?.crudController()?.create(mToken, mTokenDao!!)

                var simpleClick = mSharedPreferencesController?.getSimpleClick()

                // An event is saved when the preference is missing or its userId is non-zero; for
                // example, a stored simple click with userId 0 creates no event row. The last
                // argument 1 matches the id of simple_click in setButton().
                if (simpleClick == null || simpleClick.userId != 0) {

                    var mBtnEvent = DBButtonEvent().set(mContext!!, simpleClick, 1)

                    mDBManager?.crudController()?.create(mBtnEvent, mButtonEventDao!!)

                }

                var doubleClick = mSharedPreferencesController?.getDoubleClick()

                // Same rule as the simple click, with 2, the id of double_click.
                if (doubleClick == null || doubleClick.userId != 0) {

                    var mBtnEvent = DBButtonEvent().set(mContext!!, doubleClick, 2)

                    mDBManager?.crudController()?.create(mBtnEvent, mButtonEventDao!!)

                }
                var longClick = mSharedPreferencesController?.getLongClick()

                // Same rule again, with 3, the id of long_click.
                if (longClick == null || longClick.userId != 0) {

                    var mBtnEvent = DBButtonEvent().set(mContext!!, longClick, 3)

                    mDBManager?.crudController()?.create(mBtnEvent, mButtonEventDao!!)

                }

                // Reading the table back gives each event the id the database assigned, which the
                // SMS, contact and lock rows below store.
                mListButtonEvent = mDBManager?.crudController()?.get(mButtonEventDao!!) as List<DBButtonEvent>

                for (b in mListButtonEvent as List<DBButtonEvent>) {


                    // Kinds are compared without regard to case against the kind_sms resource
                    // string; each kind has its own block, so one event is handled once for each
                    // resource string it matches.
                    if (b?.feature_kind.equals(mContext?.getString(R.string.kind_sms), false)) {

                        mDBManager?.crudController()?.update(b!!, mButtonEventDao!!)

                        val text = mSharedPreferencesController?.getSmsText()

                        val mSettingSms = DBSms().set(text, b?.id)

                        mDBManager?.crudController()?.create(mSettingSms, mSettingSmsDao!!)

                        // If the stored value is not a List, the cast throws, which stops the loop
                        // and skips the migration row.
                        val list = mSharedPreferencesController?.getListSmsContact() as List<Contact>

                        // The helper turns the contact list into one row per contact, each tied to
                        // this event's id.
                        for (d in DBContact().set(list, b!!.id!!)) {

                            mDBManager?.crudController()?.create(d, mContactDao!!)

                        }

                    }

                    // Call events get only their contact rows; no settings row is created for
                    // them.
                    if (b?.feature_kind.equals(mContext?.getString(R.string.kind_call), false)) {

                        val list = mSharedPreferencesController?.getListCallContact()

                        for (d in DBContact().set(list, b!!.id!!)) {

                            mDBManager?.crudController()?.create(d, mContactDao!!)

                        }

                    }


                    if (b?.feature_kind.equals(mContext?.getString(R.string.kind_lock), false)) {

                        mDBManager?.crudController()?.update(b!!, mButtonEventDao!!)

                        var mBoLock = mSharedPreferencesController?.getCheckBoxLock()

                        var mBoWipe = mSharedPreferencesController?.getCheckBoxWipe()

                        // A missing lock or wipe flag makes `!!` throw, which ends the loop and
                        // skips setEnalbed().
                        var mSettingLock = DBLock().set(mBoLock!!, mBoWipe!!, b!!.id)

                        mDBManager?.crudController()?.create(mSettingLock, mSettingLockDao!!)

                    }



                }



            }

            // Reached only when no step above has thrown.
            setEnalbed()

        } catch (ex: Exception) {
            ExceptionUtils(ex)


        }


    }



    /*
     * fonction utiliser dans `MigrationController`
     * permet de  changé la  variable `enabled` à false
     */
    fun setEnalbed() {


        try {

            // A new DBMigration with enabled set to false is created through the crud controller
            // each time this runs.
            val x = DBMigration()

            x.enabled = false

            mDBManager?.crudController()?.create(x, mMigrationDao!!)

        } catch (ex: Exception) {
            ExceptionUtils(ex)


        }

    }

    /*
     * met à jour les boutons, ou les crée s'ils n'existent pas encore
     */
    fun setButton() {


        // The ids 1, 2 and 3 here are the numbers migration() passes for simple, double and long
        // click events.
        try {

            var list = ArrayList<DBButton>()

            list.add(DBButton(1, "simple_click"))

            list.add(DBButton(2, "double_click"))

            list.add(DBButton(3, "long_click"))

            for (x in list) {


                // Update comes first; a result other than exactly 1 means no row was changed, or
                // null when the manager is missing. For example, on the first run button 1 is
                // absent, so the update returns 0 and the button is created. On a later run the
                // update returns 1 and nothing is created.
                updateRow = mDBManager?.crudController()?.update(x, mButtonDao!!)

                if (updateRow == null || updateRow != 1) {

                    mDBManager?.crudController()?.create(x, mButtonDao!!)


                }


            }


            // The list is reloaded after the upserts, so it includes rows created just now.
            mListButton = mDBManager?.crudController()?.get(mButtonDao!!)




        } catch (ex: Exception) {
            ExceptionUtils(ex)


        }


    }

    /*
     * met à jour les fonctionnalités, ou les crée si elles n'existent pas encore
     */
    fun setFeature() {


        try {

            var list = ArrayList<DBFeature>()

            // Each feature gets an id, a kind, the title string in both the third and fourth
            // positions, an explanation, and its drawable resource id turned into a string. If
            // mContext is null, every string argument is null.
            var sms = DBFeature(1, mContext?.getString(R.string.kind_sms), mContext?.getString(R.string.feature_sms_title), mContext?.getString(R.string.feature_sms_title), mContext?.getString(R.string.feature_sms_exp),"${R.drawable.sms}")

            list.add(sms)

            var alarm = DBFeature(2, mContext?.getString(R.string.kind_alarm), mContext?.getString(R.string.feature_alarm_title), mContext?.getString(R.string.feature_alarm_title), mContext?.getString(R.string.feature_alarm_exp), "${R.drawable.alarm}")

            list.add(alarm)

            var call =DBFeature(3, mContext?.getString(R.string.kind_call), mContext?.getString(R.string.feature_call_title), mContext?.getString(R.string.feature_call_title), mContext?.getString(R.string.feature_call_exp), "${R.drawable.call}")

            list.add(call)

            var picture = DBFeature(4, mContext?.getString(R.string.kind_picture), mContext?.getString(R.string.feature_photo_title), mContext?.getString(R.string.feature_photo_title),mContext?.getString(R.string.feature_photo_exp), "${R.drawable.photograph}")

            list.add(picture)

            var video = DBFeature(5, mContext?.getString(R.string.kind_video), mContext?.getString(R.string.feature_video_title), mContext?.getString(R.string.feature_video_title), mContext?.getString(R.string.feature_video_exp),"${R.drawable.movie}")

            list.add(video)

            var lock = DBFeature(6, mContext?.getString(R.string.kind_lock) , mContext?.getString(R.string.feature_lock_phone_title), mContext?.getString(R.string.feature_lock_phone_title),mContext?.getString(R.string.feature_lock_phone_exp), "${R.drawable.block}")

            list.add(lock)

            var recorder = DBFeature(7,mContext?.getString(R.string.kind_recorder), mContext?.getString(R.string.feature_dictaphone_title), mContext?.getString(R.string.feature_dictaphone_title), mContext?.getString(R.string.feature_dictaphone_exp),"${R.drawable.record}")

            list.add(recorder)

            // Voice call reuses the call drawable.
            var voiceCall = DBFeature(8, mContext?.getString(R.string.kind_voice_call), mContext?.getString(R.string.feature_voice_call_title), mContext?.getString(R.string.feature_voice_call_title), mContext?.getString(R.string.feature_voice_call_exp), "${R.drawable.call}")

            list.add(voiceCall)

            for (x in list) {


                updateRow = mDBManager?.crudController()?.update(x, mFeatureDao!!)

                if (updateRow == null || updateRow != 1) {

                    // The create result is stored in updateRow as well, overwriting the update
                    // count.
                    updateRow = mDBManager?.crudController()?.create(x, mFeatureDao!!)


                }


            }


            // Loaded after all eight upserts, so the list reflects both updated and newly created
            // features.
            mListFeauture = mDBManager?.crudController()?.get(mFeatureDao!!)



        } catch (ex: Exception) {
            ExceptionUtils(ex)


        }


    }

}
