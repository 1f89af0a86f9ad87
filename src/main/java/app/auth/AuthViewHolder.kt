package app.auth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * The authentication screen's view: a pager over the login and sign-up pages (AuthPagerAdapter).
 * Built by AuthProviderFactory kind 0; the screen registers itself as listener while visible.
 */
class AuthViewHolder(inflater: LayoutInflater, val pagerAdapter: AuthPagerAdapter) {

    @JvmField
    val viewPager: ViewPager = ViewPager(inflater.context).apply {
        id = View.generateViewId()
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adapter = pagerAdapter
    }

    @JvmField
    var rootView: View? = viewPager

    private val listeners = LinkedHashSet<Any>()

    fun registerListener(listener: Any) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: Any) {
        listeners.remove(listener)
    }

    /** Shows the login page (0) or the sign-up page (1). */
    fun showPage(page: Int) {
        viewPager.currentItem = page
    }
}
