/*
 * Connects DialogBluetooth's annotated fields and click handlers to the views of an inflated
 * layout. The constructor looks up each view by id in source, checks its type and stores it in the
 * target. The three clickable views also get listeners that forward to bluetoothEnalbe,
 * bluetoothDisable and dialogClose. They are kept in fields so unbind() can detach those
 * listeners. unbind() clears every field it set and may be called only once.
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

public class DialogBluetooth_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind(), which is how a second unbind is detected.
   */
  private DialogBluetooth target;

  /**
   * Each clickable view is held only so unbind() can remove the listener attached to it.
   */
  private View view2131296993;

  private View view2131296992;

  private View view2131296541;

  public DialogBluetooth_ViewBinding(final DialogBluetooth target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.mLlDialogBluetooth = Utils.findRequiredViewAsType(source, R.id.ll_dialog_bluetooth, "field 'mLlDialogBluetooth'", LinearLayout.class);
    target.mLlDialogBluetoothTitle = Utils.findRequiredViewAsType(source, R.id.ll_dialog_bluetooth_title, "field 'mLlDialogBluetoothTitle'", LinearLayout.class);
    target.mTvDialogBluetoothTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_bluetooth_title, "field 'mTvDialogBluetoothTitle'", TextView.class);
    target.mLlDialogBluetoothDetail = Utils.findRequiredViewAsType(source, R.id.ll_dialog_bluetooth_detail, "field 'mLlDialogBluetoothDetail'", LinearLayout.class);
    target.mIvDialogBluetoothDetail = Utils.findRequiredViewAsType(source, R.id.iv_dialog_bluetooth_detail, "field 'mIvDialogBluetoothDetail'", ImageView.class);
    target.mTvDialogBluetoothDetail = Utils.findRequiredViewAsType(source, R.id.tv_dialog_bluetooth_detail, "field 'mTvDialogBluetoothDetail'", TextView.class);
    target.mTvDialogBluetoothDetailText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_bluetooth_detail_text, "field 'mTvDialogBluetoothDetailText'", TextView.class);
    // Only a plain View is needed for this field, so no cast is made.
    target.mViewDialogBluetoothButton = Utils.findRequiredView(source, R.id.view_dialog_bluetooth_button, "field 'mViewDialogBluetoothButton'");
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_dialog_bluetooth_button_enable_text, "field 'mTvDialogBluetoothButtonEnableText' and method 'bluetoothEnalbe'");
    target.mTvDialogBluetoothButtonEnableText = Utils.castView(view, R.id.tv_dialog_bluetooth_button_enable_text, "field 'mTvDialogBluetoothButtonEnableText'", TextView.class);
    view2131296993 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bluetoothEnalbe(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_bluetooth_button_disable_text, "field 'mTvDialogBluetoothButtonDisableText' and method 'bluetoothDisable'");
    target.mTvDialogBluetoothButtonDisableText = Utils.castView(view, R.id.tv_dialog_bluetooth_button_disable_text, "field 'mTvDialogBluetoothButtonDisableText'", TextView.class);
    view2131296992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bluetoothDisable(p0);
      }
    });
    // The close button has a click handler but no bound field.
    view = Utils.findRequiredView(source, R.id.ib_dialog_bluetooth_close, "method 'dialogClose'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogClose(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogBluetooth target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlDialogBluetooth = null;
    target.mLlDialogBluetoothTitle = null;
    target.mTvDialogBluetoothTitle = null;
    target.mLlDialogBluetoothDetail = null;
    target.mIvDialogBluetoothDetail = null;
    target.mTvDialogBluetoothDetail = null;
    target.mTvDialogBluetoothDetailText = null;
    target.mViewDialogBluetoothButton = null;
    target.mTvDialogBluetoothButtonEnableText = null;
    target.mTvDialogBluetoothButtonDisableText = null;

    // Removing the listeners stops the views from keeping the dialog reachable through them, since
    // each listener captures target.
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
