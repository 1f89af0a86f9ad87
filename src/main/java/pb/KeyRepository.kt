package pb

import app.api.CoreApiService

/** The pro user gateway over the pro core API (CoreApiService), reached through `service`. */
class KeyRepository(@JvmField val service: CoreApiService) {
    /** The same service (UpdatePasswordCoroutine names it api). */
    @JvmField
    val api: CoreApiService = service
}
