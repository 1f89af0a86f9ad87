package app.recordpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.x0_2
import app.account.AccountRepository
import events.Event

/**
 * View model of the records PIN creation screen (RecordPasswordActivityCreation). The PIN is
 * checked and saved by MultiCaseSuspendLambda case 3 (launched by ActionClickListener 3); the
 * outcome arrives in pinStatus, which the screen observes.
 */
class PinViewModel(@JvmField val pinStore: AccountRepository) : x0_2() {

    @JvmField
    val pinStatus = MutableLiveData<Event<PinStatus>>()

    /** Drops the last outcome, so a new observer does not receive it again. */
    fun reset() {
        pinStatus.value = Event(null)
    }
}
