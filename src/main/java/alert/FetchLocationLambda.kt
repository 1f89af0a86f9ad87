/*
 * Fetches a device location as a coroutine body and stores it on the given KeyHolder; any
 * exception is reported through a_2.y and not rethrown, so the holder keeps its previous location.
 */
package alert

import android.content.Context
import app.location.LocationSource
import io.sentry.config.a_2
import kotlin.jvm.internal.Ref

class FetchLocationLambda(
    private val target: KeyHolder,
    private val context: Context,
    private val mode: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /**
     * The continuation argument is accepted and then ignored; only the target, context and mode
     * reach the primary constructor.
     */
    constructor(target: KeyHolder, context: Context, continuation: Any?, mode: Int) : this(target, context, mode)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = invoke()

    suspend operator fun invoke() {
        try {
            val location = LocationSource(0).getLocation(context.applicationContext, 10000, 120000)
            target.location = location
        } catch (e: Exception) {
            a_2.y(e)
        }
    }
}
