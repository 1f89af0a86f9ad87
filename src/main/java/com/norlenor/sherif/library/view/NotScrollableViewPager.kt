package com.norlenor.sherif.library.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * The main screen's pager (activity_main's viewPager): its pages change only through
 * setCurrentItem, from the bottom bar, never by a swipe, so that a page's own horizontal gestures
 * (the maps) stay with the page.
 */
class NotScrollableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    /** Arrow keys and tabbing must not turn the page either. */
    override fun executeKeyEvent(event: android.view.KeyEvent): Boolean = false
}
