/*
 * Binds the views of a BaseDetailActivity layout into the activity's fields with ButterKnife, and
 * makes the "read more" text call displayReadMore when tapped. The one-argument constructor
 * searches the activity's whole window, and the two-argument constructor does the lookups under
 * any given root view. Every field except mTvFeatureTextMore is looked up as optional, so one
 * binding can serve detail layouts that lack some of these views; those fields are simply left
 * null. unbind clears every bound field and the click listener, and it may run only once per
 * binding.
 */
package com.norlenor.monsherif.base.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

@SuppressWarnings("ALL")
public class BaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private BaseDetailActivity target;

  /**
   * Kept so unbind can still remove the click listener after the target's field for this view has
   * been nulled.
   */
  private View viewFeatureTextMore;

  public BaseDetailActivity_ViewBinding(BaseDetailActivity target) {
    // The decor view is the root of the window, so any id in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public BaseDetailActivity_ViewBinding(final BaseDetailActivity target, View source) {
    this.target = target;

    // An optional lookup returns null when the id is missing from the source, and casts the view
    // to the class given when the id is found.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvFeatureText = Utils.findOptionalViewAsType(source, R.id.tv_feature_text, "field 'mTvFeatureText'", TextView.class);
    // This is a required lookup: a layout without tv_feature_text_more fails here, and the error
    // message names displayReadMore as the binding that needed the view.
    View view = Utils.findRequiredView(source, R.id.tv_feature_text_more, "method 'displayReadMore'");
    target.mTvFeatureTextMore = Utils.castView(view, R.id.tv_feature_text_more, "field 'mTvFeatureTextMore'", TextView.class);
    viewFeatureTextMore = view;
    // ButterKnife's debouncing listener drops extra taps that arrive while a click is still being
    // handled, so a rapid double tap calls displayReadMore only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.displayReadMore();
      }
    });
    target.mCbFeatureChoiceLock = Utils.findOptionalViewAsType(source, R.id.cb_feature_choice_lock, "field 'mCbFeatureChoiceLock'", CheckBox.class);
    target.mCbFeatureChoiceWipe = Utils.findOptionalViewAsType(source, R.id.cb_feature_choice_wipe, "field 'mCbFeatureChoiceWipe'", CheckBox.class);
    target.mEtFeatureMessage = Utils.findOptionalViewAsType(source, R.id.et_feature_message, "field 'mEtFeatureMessage'", EditText.class);
    target.mLlFeatureContact = Utils.findOptionalViewAsType(source, R.id.ll_feature_contact, "field 'mLlFeatureContact'", LinearLayout.class);
    target.mLlAddContact = Utils.findOptionalViewAsType(source, R.id.ll_add_contact, "field 'mLlAddContact'", LinearLayout.class);
    target.mTvCountContact = Utils.findOptionalViewAsType(source, R.id.tv_count_contact, "field 'mTvCountContact'", TextView.class);
    target.mIvRvFeatureContact = Utils.findOptionalViewAsType(source, R.id.iv_rv_feature_contact, "field 'mIvRvFeatureContact'", ImageView.class);
    target.mRvFeatureContact = Utils.findOptionalViewAsType(source, R.id.rv_feature_contact, "field 'mRvFeatureContact'", RecyclerView.class);
    target.mLlFeatureFile = Utils.findOptionalViewAsType(source, R.id.ll_feature_file, "field 'mLlFeatureFile'", LinearLayout.class);
    target.mIbFeatureFile = Utils.findOptionalViewAsType(source, R.id.ib_feature_file, "field 'mIbFeatureFile'", ImageButton.class);
    target.mTvFeatureTitleFile = Utils.findOptionalViewAsType(source, R.id.tv_feature_title_file, "field 'mTvFeatureTitleFile'", TextView.class);
    target.mTvCountFile = Utils.findOptionalViewAsType(source, R.id.tv_count_file, "field 'mTvCountFile'", TextView.class);
    target.mIvRvFeatureFile = Utils.findOptionalViewAsType(source, R.id.iv_rv_feature_file, "field 'mIvRvFeatureFile'", ImageView.class);
    target.mRvFeatureFile = Utils.findOptionalViewAsType(source, R.id.rv_feature_file, "field 'mRvFeatureFile'", RecyclerView.class);
    target.mLlFeatureSound = Utils.findOptionalViewAsType(source, R.id.ll_feature_sound, "field 'mLlFeatureSound'", LinearLayout.class);
    target.mLlAlarm = Utils.findOptionalViewAsType(source, R.id.ll_alarm, "field 'mLlAlarm'", LinearLayout.class);
    target.mBtFeatureValidate = Utils.findOptionalViewAsType(source, R.id.bt_feature_validate, "field 'mBtFeatureValidate'", Button.class);
    target.mBtFeatureSend = Utils.findOptionalViewAsType(source, R.id.bt_feature_send, "field 'mBtFeatureSend'", Button.class);
    target.mFrame = Utils.findOptionalViewAsType(source, R.id.frame, "field 'mFrame'", RelativeLayout.class);
    target.mRvDetailAlarm = Utils.findOptionalViewAsType(source, R.id.rv_detail_alaram, "field 'mRvDetailAlarm'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first because the field is nulled before the target's views are cleared.
    BaseDetailActivity target = this.target;
    // A second unbind throws instead of clearing the views silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvFeatureText = null;
    target.mTvFeatureTextMore = null;
    target.mCbFeatureChoiceLock = null;
    target.mCbFeatureChoiceWipe = null;
    target.mEtFeatureMessage = null;
    target.mLlFeatureContact = null;
    target.mLlAddContact = null;
    target.mTvCountContact = null;
    target.mIvRvFeatureContact = null;
    target.mRvFeatureContact = null;
    target.mLlFeatureFile = null;
    target.mIbFeatureFile = null;
    target.mTvFeatureTitleFile = null;
    target.mTvCountFile = null;
    target.mIvRvFeatureFile = null;
    target.mRvFeatureFile = null;
    target.mLlFeatureSound = null;
    target.mLlAlarm = null;
    target.mBtFeatureValidate = null;
    target.mBtFeatureSend = null;
    target.mFrame = null;
    target.mRvDetailAlarm = null;

    // The anonymous listener captures the activity, so removing it stops the view from keeping the
    // activity reachable.
    viewFeatureTextMore.setOnClickListener(null);
    viewFeatureTextMore = null;
  }
}
