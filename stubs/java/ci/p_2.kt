// Stand-in (skeleton): library internal OkHttp RealCall under part B's renamed name ci.p_2 (l = original request, k = client whose a = dispatcher, A = canceled, i = noMoreExchanges), reached only from the library cases of part B's merged switch classes; not part of any job.
package ci

import java.io.IOException

open class p_2 {
    /** okhttp3.Request (m = its url). */
    open class RequestRef {
        @JvmField var m: Any? = null
    }

    /** okhttp3.Dispatcher (finishAndPromote = finished / promoteAndExecute). */
    interface Dispatcher {
        fun finishAndPromote(enqueuedCall: m_2? = null, finishedCall: p_2? = null, finishedAsyncCall: m_2? = null)
    }

    /** okhttp3.OkHttpClient (a = its dispatcher). */
    open class ClientRef {
        lateinit var a: Dispatcher
    }

    lateinit var l: RequestRef
    lateinit var k: ClientRef
    @JvmField @Volatile var A: Boolean = false

    open fun i(e: IOException?): IOException? = throw UnsupportedOperationException()
}
