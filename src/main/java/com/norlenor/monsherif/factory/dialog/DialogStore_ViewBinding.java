/*
 * Binds DialogStore's close icon as both a field and a click target, and connects the yes and no
 * buttons to their handlers. unbind() reverses every step.
 */
package com.norlenor.monsherif.factory.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class DialogStore_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null means the bindings are gone.
   */
  private DialogStore target;

  /**
   * Held only so that unbind() can clear the listener on each view.
   */
  private View view2131296584;

  private View view2131296324;

  private View view2131296323;

  public DialogStore_ViewBinding(final DialogStore target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the dialogClose click and the ImageView field; castView throws if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_dialog_feature_close, "method 'dialogClose'");
    target.mIvFeatureClose = Utils.castView(view, R.id.iv_dialog_feature_close, "field 'mIvFeatureClose'", ImageView.class);
    view2131296584 = view;
    // Debounced, so repeat taps that arrive before the previous one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dialog_oui, "method 'dialogOui'");
    view2131296324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogOui();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dialog_non, "method 'dialogNon'");
    view2131296323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogNon();
      }
    });
  }

  @Override
  public void unbind() {
    DialogStore target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFeatureClose = null;

    // Removing each listener drops its reference to the fragment.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
