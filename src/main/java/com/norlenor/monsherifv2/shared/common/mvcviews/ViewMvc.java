package com.norlenor.monsherifv2.shared.common.mvcviews;

import android.view.View;

/**
 * A screen's view part: it owns the inflated view hierarchy that the activity sets as content.
 */
public interface ViewMvc {
    View getRootView();
}
