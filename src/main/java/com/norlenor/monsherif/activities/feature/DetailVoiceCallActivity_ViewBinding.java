/*
 * Connects the voice-call screen's three clickable views to addContact, validate and send through
 * debouncing listeners, and fills its two bound strings from resources. This sits on top of the
 * bindings made by the base class. unbind clears the target, removes each listener and drops each
 * view reference before handing over to the base unbind.
 */
package com.norlenor.monsherif.activities.feature;

import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;
import com.norlenor.monsherif.base.activity.BaseDetailActivity_ViewBinding;

public class DetailVoiceCallActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private DetailVoiceCallActivity target;

  private View view2131296634;

  private View view2131296330;

  private View view2131296329;

  public DetailVoiceCallActivity_ViewBinding(DetailVoiceCallActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DetailVoiceCallActivity_ViewBinding(final DetailVoiceCallActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.ll_add_contact, "method 'addContact'");
    view2131296634 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addContact(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_feature_validate, "method 'validate'");
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_feature_send, "method 'send'");
    view2131296329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send(p0);
      }
    });

    Resources res = source.getContext().getResources();
    target.mStringVoiceCallTitle = res.getString(R.string.feature_voice_call_title);
    target.getmStringVoiceCallExp = res.getString(R.string.feature_voice_call_exp);
  }

  @Override
  public void unbind() {
    DetailVoiceCallActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296329.setOnClickListener(null);
    view2131296329 = null;

    super.unbind();
  }
}
