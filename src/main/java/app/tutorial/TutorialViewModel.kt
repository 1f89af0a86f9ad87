package app.tutorial

import androidx.lifecycle.e0_2
import androidx.lifecycle.x0_2
import app.support2.CompatUtils
import app.ui.text.DialogText
import events.Event
import io.sentry.config.a_2
import scopes.Disposables

/**
 * The tutorial's view model: the steps (CompatUtils.readTutorialSteps), the current one in
 * stateLiveData, and in eventLiveData the end of the tutorial (after the last step or on close),
 * which also records SHARED_PREF_HAS_SEEN_WELCOME.
 */
class TutorialViewModel(@JvmField val rxSharedPreferences: b4.d_2) : x0_2() {

    @JvmField
    val stateLiveData = e0_2<Event<DialogText>>()

    @JvmField
    val eventLiveData = e0_2<Event<Int>>()

    @JvmField
    val disposables = Disposables()

    @Suppress("UNCHECKED_CAST")
    private val steps: List<DialogText> = CompatUtils.readTutorialSteps() as List<DialogText>

    private var index = 0

    fun start() {
        index = 0
        if (steps.isNotEmpty()) {
            stateLiveData.g(Event(steps[0]))
        } else {
            finish()
        }
    }

    fun next() {
        if (index + 1 < steps.size) {
            index++
            stateLiveData.g(Event(steps[index]))
        } else {
            finish()
        }
    }

    fun finish() {
        try {
            rxSharedPreferences.sharedPreferences.edit().putBoolean("SHARED_PREF_HAS_SEEN_WELCOME", true).apply()
        } catch (e: Exception) {
            a_2.y(e)
        }
        eventLiveData.g(Event(0))
    }
}
