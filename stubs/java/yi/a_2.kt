// Stand-in: osmdroid org.osmdroid.events.DelayedMapListener under part B's renamed name yi.a_2 (R8 fields: a = wrapped listener, b = delay ms, c = handler, d = pending call); a MapListener that hands each scroll/zoom on to a after b ms without newer events, like the real one. Kotlin: part B's Kotlin caller assigns these as fields.
package yi

import android.os.Handler
import android.os.Looper
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent

class a_2 : MapListener {
    var a: MapListener? = null
    var b: Long = 100L
    var c: Handler? = null
    var d: Runnable? = null

    private fun dispatch(call: () -> Unit) {
        val handler = c ?: Handler(Looper.getMainLooper()).also { c = it }
        d?.let { handler.removeCallbacks(it) }
        val pending = Runnable { call() }
        d = pending
        handler.postDelayed(pending, b)
    }

    override fun onScroll(event: ScrollEvent?): Boolean {
        dispatch { a?.onScroll(event) }
        return true
    }

    override fun onZoom(event: ZoomEvent?): Boolean {
        dispatch { a?.onZoom(event) }
        return true
    }
}
