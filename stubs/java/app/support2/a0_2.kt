// Stand-in (skeleton): library internal (Room's transaction context element, holding the transaction's
// context k) under part B's renamed name app.support2.a0_2, read only by AppHelpers.runInTransaction
// (`coroutineContext[a0_2.l]?.k`); nothing in part B adds it.
package app.support2

import kotlin.coroutines.CoroutineContext

class a0_2(@JvmField val k: CoroutineContext) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = l

    companion object {
        @JvmField
        val l: CoroutineContext.Key<a0_2> = object : CoroutineContext.Key<a0_2> {}
    }
}
