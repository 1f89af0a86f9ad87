/*
 * Groups the one-click, two-click and long-click alarm settings with a doNotTrack flag, which
 * starts false. Each click setting starts as an instance built with 0.
 */
package app.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ButtonSettings() {
    @Expose
    @SerializedName("doNotTrack")
    var doNotTrack: Boolean = false

    @Expose
    @SerializedName("oneClick")
    var oneClick: OneClickAlarm? = OneClickAlarm(0)

    @Expose
    @SerializedName("twoClick")
    var twoClick: TwoClickAlarm? = TwoClickAlarm(0)

    @Expose
    @SerializedName("longClick")
    var longClick: LongClickAlarm? = LongClickAlarm(0)

    /**
     * The Int argument is not read, so this builds the same object as the no-argument constructor.
     */
    constructor(i: Int) : this()
}
