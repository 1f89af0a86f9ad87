/*
 * A ProgressBar that tells an optional listener about each setProgress(int) call. The bar updates
 * first and the listener then receives the value. Errors from the listener are handed to
 * ExceptionUtils and do not affect the bar.
 */
package com.norlenor.monsherif.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.norlenor.monsherif.utils.ExceptionUtils;

public class MyProgressBar extends ProgressBar {

    public interface IProgressBarValueChanged {
        void onProgressBarValueChanged(int pValue);
    }

    /**
     * Null until setListener is called; the null check in setProgress skips the callback before
     * then.
     */
    private IProgressBarValueChanged miProgressBarValueChanged;

    public void setListener(IProgressBarValueChanged iProgressBarValueChanged) {
        miProgressBarValueChanged = iProgressBarValueChanged;
    }

    public MyProgressBar(Context context) {
        super(context);
    }

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setProgress(int progress) {
        super.setProgress(progress);
        try {
            if (miProgressBarValueChanged != null) {
                // The listener gets the requested value, not the clamped one ProgressBar keeps:
                // with max 100, setProgress(150) shows 100 but reports 150.
                miProgressBarValueChanged.onProgressBarValueChanged(progress);
            }
        } catch (Exception pE) {
            new ExceptionUtils(pE);
        }

    }
}
