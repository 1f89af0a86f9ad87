package app.api.model

/**
 * Part B own class (lost in the shrunk build): the simple-click setting, with the fields and
 * defaults of TwoClickAlarm.
 */
class OneClickAlarm() : TwoClickAlarm() {
    constructor(i: Int) : this()
}
