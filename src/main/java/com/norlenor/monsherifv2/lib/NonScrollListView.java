/*
 * A ListView that sizes itself to show every row instead of scrolling: each measure pass uses a
 * near-unbounded height limit and copies the measured height into the layout params.
 */
package com.norlenor.monsherifv2.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norlenor.monsherif.utils.ExceptionUtils;

/**
 * Listview that expands to fit its content.
 * 
 */

public class NonScrollListView extends ListView {

	public NonScrollListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public NonScrollListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NonScrollListView(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			// MAX_VALUE >> 2 fits in the 30 bits a MeasureSpec keeps for size, and AT_MOST lets
			// the list take its full content height.
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
			ViewGroup.LayoutParams params = getLayoutParams();
			params.height = getMeasuredHeight();
		} catch(Exception e) {
			ExceptionUtils exceptionUtils = new ExceptionUtils(e);
		}
	}

}
