/*
 * Connects DialogSherif's three view fields and its close button to the inflated layout when
 * ButterKnife.bind runs, and undoes both in unbind().
 */
package com.norlenor.monsherif.factory.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class DialogSherif_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); null means the bindings are gone.
   */
  private DialogSherif target;

  /**
   * Kept only so that unbind() can remove the click listener.
   */
  private View view2131296542;

  public DialogSherif_ViewBinding(final DialogSherif target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mIvSherif = Utils.findRequiredViewAsType(source, R.id.iv_monsherif, "field 'mIvSherif'", ImageView.class);
    target.mTvDetailSherif = Utils.findRequiredViewAsType(source, R.id.tv_detail_sherif, "field 'mTvDetailSherif'", TextView.class);
    target.mTvSherif = Utils.findRequiredViewAsType(source, R.id.tv_sherif, "field 'mTvSherif'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_dialog_close, "method 'dialogClose'");
    view2131296542 = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is handled,
    // and passes the clicked view to dialogClose.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogClose(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogSherif target = this.target;
    // A second unbind() fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSherif = null;
    target.mTvDetailSherif = null;
    target.mTvSherif = null;

    // Removing the listener drops its reference to the fragment.
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
  }
}
