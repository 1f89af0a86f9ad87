// Stand-in for the wave library's MultiWaveHeader (not served by any reachable registry). Part B's
// tutorial layout (activity_tutorial, id waveHeader) holds one and TutorialBinding only requires it
// to be there: no member of it is called, so it is a plain view that shows its background.
package com.scwang.wave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MultiWaveHeader extends View {

    public MultiWaveHeader(Context context) {
        super(context);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
