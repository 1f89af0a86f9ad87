/*
 * Filters battery readings into one stored level kept in Prefs, so the stored value only goes down
 * and only after checks. onNewBatteryLevelDetected runs the filter first, then records the time
 * and clears the first-time flag, so the first reading still sees the flag set. A reading is
 * considered only if it is below the stored level and more than 5 minutes have passed since the
 * previous reading, or if it is the first reading. Drops under 5 points are averaged in. A larger
 * drop is held as a candidate until the next large-drop reading, which commits the average if it
 * lies within 5 of the candidate. All state lives in Prefs keys, so it persists across instances
 * and restarts.
 */
package com.norlenor.monsherifv2.lib

import com.norlenor.monsherif.utils.ExceptionUtils
import com.pixplicity.easyprefs.library.Prefs
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.Minutes

class ButtonBatteryUtils {

    private val CONST_NAME_FIRST_TIME: String = "CONST_NAME_FIRST_TIME"
    private val CONST_NAME_LAST_UPDATE_TIMESTAMP: String = "CONST_NAME_LAST_UPDATE_TIMESTAMP"
    private val CONST_NAME_OLD_BATTERY: String = "CONST_NAME_OLD_BATTERY"
    private val CONST_NAME_HAS_STORE_OLD_VALUE_FOR_VERIFICATION:String = "CONST_NAME_HAS_STORE_OLD_VALUE_FOR_VERIFICATION"
    private val CONST_NAME_STORE_OLD_VALUE_FOR_VERIFICATION:String = "CONST_NAME_STORE_OLD_VALUE_FOR_VERIFICATION"

    fun onNewBatteryLevelDetected(mBatteryLevel: Int) {

        try {
            this.canWeTakeNewBatteryLevel(mBatteryLevel)
            // The timestamp is updated on every reading, whether accepted or not, so readings
            // closer than 5 minutes apart keep pushing the window forward.
            this.setLastUpdateTimestamp(Date())
            this.setFirstTimeForButtonBattery() //Store means no more first time ^^
        }catch (e:Exception){
            ExceptionUtils(e)
        }
    }

    private fun canWeTakeNewBatteryLevel(mBatteryLevel: Int) {

        try {
            val lStartThisInstant = DateTime.now()
            // With no stored timestamp, the default is now, so the gap is 0 minutes and only the
            // first-time flag lets a reading through.
            val lStartOldInstant = DateTime(Date(this.getLastUpdateTimestamp()))
            val lChronoMeter = Minutes.minutesBetween(lStartOldInstant,lStartThisInstant)
            // Only drops count: a reading equal to or above the stored level is ignored.
            if((lChronoMeter.minutes > 5 || this.isFirstTimeForButtonBattery()) && mBatteryLevel < lastBatteryLevel) {
                if(Math.abs(mBatteryLevel-lastBatteryLevel) < 5 || this.isFirstTimeForButtonBattery()) {
                    // Integer average, e.g. stored 80 and reading 77 give 78. On the first reading
                    // the stored default is 100, so a reading of 40 gives 70.
                    val lMeanBattery = (mBatteryLevel + lastBatteryLevel)/2
                    if(lastBatteryLevel > lMeanBattery) {
                        lastBatteryLevel  = lMeanBattery
                    }
                }else{
                    // A large drop is only accepted once a second reading confirms it
                    if(this.hasStoredOldValueForVerification) {
                        // Example: stored 80 with candidate 60. A reading of 58 differs by 2, so
                        // 59 is stored. A reading of 70 differs by 10, so it is discarded.
                        val lNewDiff = Math.abs(storedOldValueForVerification -mBatteryLevel )
                        if(lNewDiff < 5){ //La victoire de la Normale Repréente ---> la fiabilité de la valeur
                            lastBatteryLevel = (storedOldValueForVerification + mBatteryLevel)/2
                        }
                        // The candidate is cleared whether or not it was confirmed, so the next
                        // large drop starts a new candidate.
                        this.hasStoredOldValueForVerification = false
                    }else{
                        if(!this.hasStoredOldValueForVerification && lastBatteryLevel > mBatteryLevel) {
                            this.hasStoredOldValueForVerification = true
                            this.storedOldValueForVerification = mBatteryLevel
                        }
                    }
                }
            }
        }catch (e:Exception){
            ExceptionUtils(e)
        }
    }

    /**
     * Defaults to true until the first reading has been processed.
     */
    fun isFirstTimeForButtonBattery(): Boolean {
        return Prefs.getBoolean(CONST_NAME_FIRST_TIME,true)
    }

    private fun setFirstTimeForButtonBattery() {
        Prefs.putBoolean(CONST_NAME_FIRST_TIME,false)
    }

    private fun getLastUpdateTimestamp(): Long {
        return Prefs.getLong(CONST_NAME_LAST_UPDATE_TIMESTAMP, Date().time)
    }

    private fun setLastUpdateTimestamp(mLong: Date){
        Prefs.putLong(CONST_NAME_LAST_UPDATE_TIMESTAMP, mLong.time)
    }

    /**
     * Defaults to 100 when nothing is stored. The setter is private, so only the filter changes
     * it.
     */
    var lastBatteryLevel: Int
        get() = Prefs.getInt(CONST_NAME_OLD_BATTERY,100)
        private set(batteryLevel) {
            println("SET NEW BATTERY LEVEL : ${lastBatteryLevel}")
            Prefs.putInt(CONST_NAME_OLD_BATTERY, batteryLevel)
        }

    /**
     * Set when a large drop is held as a candidate, and persisted so confirmation can happen on a
     * later call or instance.
     */
    private var hasStoredOldValueForVerification:Boolean
        get() = Prefs.getBoolean(CONST_NAME_HAS_STORE_OLD_VALUE_FOR_VERIFICATION, false)
        set(mBoolean){ Prefs.putBoolean(CONST_NAME_HAS_STORE_OLD_VALUE_FOR_VERIFICATION, mBoolean) }

    /**
     * Holds the candidate reading that the next large drop is compared against.
     */
    private var storedOldValueForVerification:Int
        get() = Prefs.getInt(CONST_NAME_STORE_OLD_VALUE_FOR_VERIFICATION,100)
        set(mInt){ Prefs.putInt(CONST_NAME_STORE_OLD_VALUE_FOR_VERIFICATION, mInt) }
}
