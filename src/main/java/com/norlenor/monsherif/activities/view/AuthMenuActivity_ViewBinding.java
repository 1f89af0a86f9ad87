/*
 * Binds AuthMenuActivity's fields and click handlers to its layout. The two buttons are required
 * lookups, and each gets a debouncing listener that calls connexion or inscription. The containers
 * and the icon are optional lookups and may be left null. unbind nulls the five view fields and
 * both listeners, and throws if called a second time.
 */
package com.norlenor.monsherif.activities.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlenor.monsherif.R;

public class AuthMenuActivity_ViewBinding implements Unbinder {
  private AuthMenuActivity target;

  private View view2131296325;

  private View view2131296331;

  public AuthMenuActivity_ViewBinding(AuthMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthMenuActivity_ViewBinding(final AuthMenuActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the id isn't in the layout, rather than throwing.
    target.mRlAuthMenu = Utils.findOptionalViewAsType(source, R.id.rl_auth_menu, "field 'mRlAuthMenu'", RelativeLayout.class);
    target.mLlAuthMenuButton = Utils.findOptionalViewAsType(source, R.id.ll_auth_menu_button, "field 'mLlAuthMenuButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_connexion, "method 'connexion'");
    // castView checks that the found view is a Button and otherwise throws with the field name in
    // the message.
    target.mBtConnexion = Utils.castView(view, R.id.bt_connexion, "field 'mBtConnexion'", Button.class);
    view2131296325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.connexion(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_inscription, "method 'inscription'");
    target.mBtInscription = Utils.castView(view, R.id.bt_inscription, "field 'mBtInscription'", Button.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inscription(p0);
      }
    });
    target.mIvIcon = Utils.findOptionalViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AuthMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so the activity no longer holds the views after unbind.
    target.mRlAuthMenu = null;
    target.mLlAuthMenuButton = null;
    target.mBtConnexion = null;
    target.mBtInscription = null;
    target.mIvIcon = null;

    // Listeners are removed so the views no longer reach the activity through them.
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
  }
}
