/*
 * A ViewPager whose swiping can be switched off: paging starts disabled, and while it stays
 * disabled both touch handling and touch interception return false.
 */
package com.norlenor.monsherifv2.lib

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    private var isPagingEnabled = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The && short-circuits, so when paging is disabled ViewPager never sees the event and no
        // drag can start.
        return isPagingEnabled && super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return isPagingEnabled && super.onInterceptTouchEvent(event)
    }

    /**
     * Takes effect from the next touch event onward.
     */
    fun setPagingEnabled(b: Boolean) {
        isPagingEnabled = b
    }

}
