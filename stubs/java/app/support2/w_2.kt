// Stand-in (skeleton): library internal (a Room coroutine context element) under part B's renamed name
// app.support2.w_2, read only by AppHelpers.runInTransaction (`coroutineContext[w_2.k]`); nothing in part B
// adds it.
package app.support2

import kotlin.coroutines.CoroutineContext

class w_2 : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = k

    companion object {
        @JvmField
        val k: CoroutineContext.Key<w_2> = object : CoroutineContext.Key<w_2> {}
    }
}
