/*
 * Looks up DetailViewActivity's frame, video view and image view in the given root and stores them
 * in its fields. Each lookup is optional, so a field stays null when its id isn't in the layout.
 * unbind nulls the three fields and throws if it has already been called.
 */
package com.norlenor.monsherif.activities.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class DetailViewActivity_ViewBinding implements Unbinder {
  private DetailViewActivity target;

  public DetailViewActivity_ViewBinding(DetailViewActivity target) {
    // Uses the window's decor view as the root, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public DetailViewActivity_ViewBinding(DetailViewActivity target, View source) {
    this.target = target;

    target.mFrame = Utils.findOptionalViewAsType(source, R.id.frame, "field 'mFrame'", FrameLayout.class);
    target.mVvFrame = Utils.findOptionalViewAsType(source, R.id.vv_frame, "field 'mVvFrame'", VideoView.class);
    target.mIvFrame = Utils.findOptionalViewAsType(source, R.id.iv_frame, "field 'mIvFrame'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetailViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrame = null;
    target.mVvFrame = null;
    target.mIvFrame = null;
  }
}
