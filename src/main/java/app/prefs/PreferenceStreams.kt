package app.prefs

import af.f1_2
import qc.f_2

/** A preference's values (the current one first, then each change) as part B's Observable. */
object PreferenceStreams {

    @JvmStatic
    fun observe(preference: f1_2<*>): f_2 = f_2.from(preference.asObservable())
}
