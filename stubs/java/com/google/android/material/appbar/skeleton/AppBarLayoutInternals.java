// Stand-in (skeleton): library internal Material AppBarLayout (private lastInsets/statusBarForeground, package-private getTopInset()), reached only from the library cases of part B's merged switch classes; not part of any job.
package com.google.android.material.appbar.skeleton;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.material.appbar.AppBarLayout;

import p0.i1_2;

public class AppBarLayoutInternals extends AppBarLayout {

    /** lastInsets (private in the library: a separate field here) */
    public i1_2 q;
    /** statusBarForeground (private in the library: a separate field here) */
    public Drawable G;

    public AppBarLayoutInternals(Context context) {
        super(context);
    }

    /** getTopInset() (package-private in the library): the top system window inset of q */
    @SuppressWarnings("deprecation")
    public int getTopInset() {
        return q != null ? q.w.getSystemWindowInsetTop() : 0;
    }
}
