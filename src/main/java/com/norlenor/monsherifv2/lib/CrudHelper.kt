/*
 * Builds Feature descriptions from resource strings and writes button-event rows through a
 * CrudController. Each written row's id is recorded as the simple, double or long click in the NSP
 * controller. putEvent looks up the row by click id and creates it when no stored row exists or
 * updates it otherwise. It then records the id under the click action and returns it, or 0 on
 * failure. checkV2Elements uses putEvent to bind the stored simple click to the SMS feature and
 * the stored double click to the alert feature.
 */
package com.norlenor.monsherifv2.lib

import android.content.Context
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.stmt.UpdateBuilder
import com.norlenor.monsherif.controllers.database.CrudController
import com.norlenor.monsherif.modals.app.Feature
import com.norlenor.monsherif.modals.database.DBButtonEvent
import com.norlenor.monsherif.singletons.SharedPreferencesManager
import com.norlenor.monsherif.utils.ExceptionUtils
import com.norlenor.monsherif.utils.MaterialDialogUtils
import com.norlenor.sherif.R

class CrudHelper {

    companion object{
        /**
         * These ids are both the keys getFeatureFor matches and the id_element written into each
         * Feature.
         */
        const val ID_FEATURE_GEOLOCATED_SMS_INFO: Int = 1
        const val ID_FEATURE_ALARM: Int = 2
        const val ID_FEATURE_RECORD_AUDIO: Int = 7
        const val ID_FEATURE_ALERT: Int = 8

        /**
         * Any unmatched id falls back to the SMS feature with id 1, so an id of 3 yields the SMS
         * Feature. imgResource holds the drawable id as a string.
         */
        fun getFeatureFor(idFeature: Int, context: Context):Feature {
            return when(idFeature){
                ID_FEATURE_GEOLOCATED_SMS_INFO -> Feature(
                    id_element = ID_FEATURE_GEOLOCATED_SMS_INFO,
                    kind = context.getString(R.string.kind_sms),
                    name = context.getString(R.string.feature_sms_title),
                    descrip = context.getString(R.string.feature_sms_title),
                    exp = context.getString(R.string.feature_sms_exp),
                    imgResource = R.drawable.sms.toString()
                )
                ID_FEATURE_ALARM -> Feature(
                    id_element = ID_FEATURE_ALARM,
                    kind = context.getString(R.string.kind_alarm),
                    name = context.getString(R.string.feature_alarm_title),
                    descrip = context.getString(R.string.feature_alarm_title),
                    exp = context.getString(R.string.feature_alarm_exp),
                    imgResource = R.drawable.alarm.toString()
                )
                ID_FEATURE_RECORD_AUDIO -> Feature(
                    id_element = ID_FEATURE_RECORD_AUDIO,
                    kind = context.getString(R.string.kind_voice_call),
                    name = context.getString(R.string.feature_voice_call_title),
                    descrip = context.getString(R.string.feature_voice_call_title),
                    exp = context.getString(R.string.feature_voice_call_exp),
                    imgResource = R.drawable.call.toString()
                )
                // The alert feature reuses the voice-call kind and texts, and differs from the
                // record-audio feature only in its id and drawable.
                ID_FEATURE_ALERT -> Feature(
                    id_element = ID_FEATURE_ALERT,
                    kind = context.getString(R.string.kind_voice_call),
                    name = context.getString(R.string.feature_voice_call_title),
                    descrip = context.getString(R.string.feature_voice_call_title),
                    exp = context.getString(R.string.feature_voice_call_exp),
                    imgResource = R.drawable.voice.toString()
                )
                else -> Feature(
                    id_element = ID_FEATURE_GEOLOCATED_SMS_INFO,
                    kind = context.getString(R.string.kind_sms),
                    name = context.getString(R.string.feature_sms_title),
                    descrip = context.getString(R.string.feature_sms_title),
                    exp = context.getString(R.string.feature_sms_exp),
                    imgResource = R.drawable.sms.toString()
                )
            }
        }

        /**
         * Deletes the button-event row whose "id" column equals mClickId, passed as text; errors
         * are only reported.
         */
        fun deleteEvent(mCrudController : CrudController<Any>, mClickId : Int, mActionClick : Int) {
            try {
                val clickIdText = mClickId.toString()
                // The DAO is cast without a check to Dao<Any, Int> so it fits CrudController<Any>.
                mCrudController.delete("id",clickIdText,mCrudController.helper.buttonEventDao as Dao<Any, Int>)
            }catch (e:Exception){
                ExceptionUtils(e)
            }
        }

        fun putEvent(mCrudController : CrudController<Any>, mClickId : Int, mActionClick : Int, mFeature: Feature) : Long {
            var idEventCreated : Long? = null
            try {
                val clickIdText = mClickId.toString()
                // The existing-row test below relies on get returning a DBButtonEvent whose id is
                // null when no row matches, which toString turns into "null".
                val temp = mCrudController.get("id",clickIdText, mCrudController.helper.buttonEventDao as Dao<Any, Int>, DBButtonEvent::class.java as Class<Any>) as DBButtonEvent

                //No stored event for this id yet
                if(temp.id.toString() == "null") {
                    //We Fill Information
                    temp.create(temp, mActionClick, mFeature)
                    //Do We Create Event
                    mCrudController.create(temp as Any, mCrudController.helper.buttonEventDao as Dao<Any, Int>)
                    // Only the three click actions record an id; any other action value writes the
                    // row without touching the NSP controller.
                    if(mActionClick ==  MaterialDialogUtils.ACTION_SIMPLE_CLICK) SharedPreferencesManager.getNSPController().putSimpleClick(temp.id.toString().toInt())
                    else if(mActionClick ==  MaterialDialogUtils.ACTION_DOUBLE_CLICK) SharedPreferencesManager.getNSPController().putDoubleClick(temp.id.toString().toInt())
                    else if(mActionClick ==  MaterialDialogUtils.ACTION_LONG_CLICK) SharedPreferencesManager.getNSPController().putLongClick(temp.id.toString().toInt())
                    // If temp.id is still null here, the !! below throws and the catch returns 0.
                    idEventCreated = temp.id
                }else {
                    //We Update Information
                    val lUpdateBuilder = temp.update(temp, mActionClick, mFeature, mCrudController.helper.buttonEventDao) as UpdateBuilder<Any, Int>
                    //Do We Update Event
                    val clickIdTextForUpdate = mClickId.toString()
                    // Applies the UpdateBuilder prepared from temp to the row whose id matches the
                    // click id.
                    mCrudController.update("id",clickIdTextForUpdate, mCrudController.helper.buttonEventDao as Dao<Any, Int>, lUpdateBuilder)
                    if(mActionClick ==  MaterialDialogUtils.ACTION_SIMPLE_CLICK) SharedPreferencesManager.getNSPController().putSimpleClick(temp.id.toString().toInt())
                    else if(mActionClick ==  MaterialDialogUtils.ACTION_DOUBLE_CLICK) SharedPreferencesManager.getNSPController().putDoubleClick(temp.id.toString().toInt())
                    else if(mActionClick ==  MaterialDialogUtils.ACTION_LONG_CLICK) SharedPreferencesManager.getNSPController().putLongClick(temp.id.toString().toInt())
                    // On the update path the returned id is the click id itself, not one read back
                    // from the row.
                    idEventCreated = mClickId.toLong()
                }

                // A null id throws here and ends in the catch, so callers see 0 rather than null.
                return idEventCreated!!
            }catch (e:Exception){
                ExceptionUtils(e)
                // 0 signals failure to callers.
                return 0L
            }
        }


        /**
         * The simple click is written before the double click. Each putEvent catches its own
         * errors, so a failure in the first still lets the second run. The outer catch covers
         * reading the stored clicks and building the Features, which happen before putEvent is
         * entered.
         */
        fun checkV2Elements(mCrudController : CrudController<Any>, context: Context) {
            try {
                putEvent(mCrudController,  SharedPreferencesManager.getNSPController().simpleClick, MaterialDialogUtils.ACTION_SIMPLE_CLICK, getFeatureFor(ID_FEATURE_GEOLOCATED_SMS_INFO,context))
                // The stored double click is bound to the alert feature.
                putEvent(mCrudController, SharedPreferencesManager.getNSPController().doubleClick, MaterialDialogUtils.ACTION_DOUBLE_CLICK, getFeatureFor(ID_FEATURE_ALERT,context))
            }catch (e:Exception){
                ExceptionUtils(e)
            }
        }
    }
}
