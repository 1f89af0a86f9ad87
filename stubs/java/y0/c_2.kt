// Stand-in: androidx DataStore preferences update lambdas (R8-merged, the int picks the case) under part B's renamed name y0.c_2; hands on to androidx.datastore.preferences.core (Preferences.toMutablePreferences).
package y0

import androidx.datastore.preferences.core.Preferences

/**
 * kind 0: PreferenceDataStore.updateData's lambda, the transform's result (the real store freezes
 * it); kind 1: Preferences.edit's lambda, the transform run on a mutable copy (wrapped as part B's
 * preferences.PreferenceStore), which is the result.
 */
class c_2(private val transform: Any?, private val unused: Any?, private val kind: Int) : suspend (Preferences) -> Preferences {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(current: Preferences): Preferences {
        val block = transform as suspend (Any?) -> Any?
        return if (kind == 0) {
            block(current) as Preferences
        } else {
            val mutable = current.toMutablePreferences()
            block(preferences.PreferenceStore(mutable))
            mutable
        }
    }
}
