package alert

import android.content.Context
import app.location.LocationSource
import io.sentry.config.a_2
import kotlin.jvm.internal.Ref

class FetchLocationLambda(
    private val target: Ref.ObjectRef<Any?>,
    private val context: Context,
    private val mode: Int
) {
    suspend operator fun invoke() {
        try {
            val location = LocationSource.getLocation(context.applicationContext, 10000, 120000)
            // On failure target keeps its previous value, since the exception is caught before
            // assignment.
            target.element = location
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
