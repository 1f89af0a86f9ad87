/*
 * Binds DialogPermission's eight view fields by id, each checked against its expected type. It
 * also attaches debounced listeners: the button text calls permissionOk and the close button calls
 * dialogClose. The two clickable views are held here so that unbind can detach them. unbind nulls
 * all eight target fields and throws IllegalStateException on a second call.
 */
package com.norlenor.monsherif.factory.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class DialogPermission_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private DialogPermission target;

  /**
   * Held only so unbind can remove the OK text's listener, and likewise for the close view below.
   */
  private View mButtonTextView;

  private View mCloseView;

  public DialogPermission_ViewBinding(final DialogPermission target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines lookup and type check, and fails with an error naming the
    // field if the id is missing or the view has another type.
    target.mLlDialogPermission = Utils.findRequiredViewAsType(source, R.id.ll_dialog_permission, "field 'mLlDialogPermission'", LinearLayout.class);
    target.mLlDialogPermissionTitle = Utils.findRequiredViewAsType(source, R.id.ll_dialog_permission_title, "field 'mLlDialogPermissionTitle'", LinearLayout.class);
    target.mTvDialogPermissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_permission_title, "field 'mTvDialogPermissionTitle'", TextView.class);
    target.mLlDialogPermissionDetail = Utils.findRequiredViewAsType(source, R.id.ll_dialog_permission_detail, "field 'mLlDialogPermissionDetail'", LinearLayout.class);
    target.mIvDialogPermissionDetail = Utils.findRequiredViewAsType(source, R.id.iv_dialog_permission_detail, "field 'mIvDialogPermissionDetail'", ImageView.class);
    target.mTvDialogPermissionDetailText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_permission_detail_text, "field 'mTvDialogPermissionDetailText'", TextView.class);
    // Declared as a plain View, so no cast is needed.
    target.mViewDialogPermissionButton = Utils.findRequiredView(source, R.id.view_dialog_permission_button, "field 'mViewDialogPermissionButton'");
    // One view serves as both a field and a click target, so it is found once and then cast,
    // instead of calling findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.tv_dialog_permission_button_text, "field 'mTvDialogPermissionButtonText' and method 'permissionOk'");
    target.mTvDialogPermissionButtonText = Utils.castView(view, R.id.tv_dialog_permission_button_text, "field 'mTvDialogPermissionButtonText'", TextView.class);
    mButtonTextView = view;
    // The debouncing listener ignores repeat taps until the next main-thread pass, so cancel runs
    // once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.permissionOk(clickedView);
      }
    });
    // The close button exists only as a click target, so no target field is set.
    view = Utils.findRequiredView(source, R.id.ib_dialog_permission_close, "method 'dialogClose'");
    mCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.dialogClose(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DialogPermission target = this.target;
    // Checked and cleared first, so a repeated unbind fails before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlDialogPermission = null;
    target.mLlDialogPermissionTitle = null;
    target.mTvDialogPermissionTitle = null;
    target.mLlDialogPermissionDetail = null;
    target.mIvDialogPermissionDetail = null;
    target.mTvDialogPermissionDetailText = null;
    target.mViewDialogPermissionButton = null;
    target.mTvDialogPermissionButtonText = null;

    // Both saved views were set in the constructor, so these calls cannot hit null on the first
    // unbind.
    mButtonTextView.setOnClickListener(null);
    mButtonTextView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;
  }
}
