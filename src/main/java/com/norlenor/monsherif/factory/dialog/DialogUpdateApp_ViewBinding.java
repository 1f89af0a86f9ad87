/*
 * Connects the dialog's layout to DialogUpdateApp: it finds the three views by id, stores the text
 * views in the dialog's fields and routes taps to clickNo, clickYes and dialogClose. unbind()
 * reverses all of this once, clearing the fields and the listeners it set.
 */
package com.norlenor.monsherif.factory.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class DialogUpdateApp_ViewBinding implements Unbinder {
  private DialogUpdateApp target;

  private View viewNo;

  private View viewYes;

  private View viewDialogClose;

  public DialogUpdateApp_ViewBinding(DialogUpdateApp target, View source) {
    this.target = target;

    // Optional lookup, so a layout without this id leaves the field null instead of failing here.
    target.mTvUpdateApp = Utils.findOptionalViewAsType(source, R.id.tv_update_app, "field 'mTvUpdateApp'", TextView.class);
    View view;
    // Required lookups throw at bind time if the id is missing, so the no, yes and close views
    // must all exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.tv_no, "method 'clickNo'");
    target.mTvNo = Utils.castView(view, R.id.tv_no, "field 'mTvNo'", TextView.class);
    viewNo = view;
    // Debouncing listener, so a fast double tap triggers only one clickNo, and the dialog is not
    // closed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yes, "method 'clickYes'");
    target.mTvYes = Utils.castView(view, R.id.tv_yes, "field 'mTvYes'", TextView.class);
    viewYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_dialog_feature_close, "method 'dialogClose'");
    viewDialogClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogClose(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogUpdateApp target = this.target;
    // Clearing target first makes a second unbind() fail with this exception rather than touch
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpdateApp = null;
    target.mTvNo = null;
    target.mTvYes = null;

    viewNo.setOnClickListener(null);
    viewNo = null;
    viewYes.setOnClickListener(null);
    viewYes = null;
    viewDialogClose.setOnClickListener(null);
    viewDialogClose = null;
  }
}
