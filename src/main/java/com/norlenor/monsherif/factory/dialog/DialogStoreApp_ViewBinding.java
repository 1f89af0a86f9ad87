/*
 * Binds DialogStoreApp's close icon as both a field and a click target, and connects the yes, no
 * and "last" views to their handlers. unbind() reverses every step.
 */
package com.norlenor.monsherif.factory.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class DialogStoreApp_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null means the bindings are gone.
   */
  private DialogStoreApp target;

  /**
   * Each view held below exists only so that unbind() can clear its listener.
   */
  private View view2131296584;

  private View view2131296324;

  private View view2131296323;

  private View view2131297008;

  public DialogStoreApp_ViewBinding(final DialogStoreApp target, View source) {
    this.target = target;

    View view;
    // One lookup serves both needs: findRequiredView for the click, and castView for the ImageView
    // field; each throws if the view is missing or has the wrong type.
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
    // The three buttons below have click handlers but no fields; a missing view makes
    // findRequiredView throw and stops the binding.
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
    view = Utils.findRequiredView(source, R.id.tv_dialog_last, "method 'dialogLast'");
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogLast();
      }
    });
  }

  @Override
  public void unbind() {
    DialogStoreApp target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the close icon was stored in a field, so it is the only field cleared.
    target.mIvFeatureClose = null;

    // Removing each listener drops its reference to the fragment.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296324.setOnClickListener(null);
    view2131296324 = null;
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
  }
}
