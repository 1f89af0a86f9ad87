package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.norlenor.sherif.R;

/**
 * Binds part B's settings screen (activity_settings, whose layout and ids are pinned in
 * values/public.xml because SettingsActivity looks them up by number): the version, the close
 * icon, the three options and the logout icon.
 */
public final class SettingsBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView iconButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final TextView secondOptionText;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView thirdOptionText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final RelativeLayout relativeLayout;

  public SettingsBinding(@NonNull CoordinatorLayout root, @NonNull TextView versionText,
      @NonNull ImageView iconButton, @NonNull LinearLayout linearLayout,
      @NonNull TextView firstOptionText, @NonNull TextView secondOptionText,
      @NonNull TextView thirdOptionText, @NonNull ImageView logoutIcon,
      @NonNull RelativeLayout relativeLayout) {
    this.root = root;
    this.versionText = versionText;
    this.iconButton = iconButton;
    this.linearLayout = linearLayout;
    this.firstOptionText = firstOptionText;
    this.secondOptionText = secondOptionText;
    this.thirdOptionText = thirdOptionText;
    this.logoutIcon = logoutIcon;
    this.relativeLayout = relativeLayout;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent for its layout params; attached only when attachToParent is
   * true.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view with an id is required; the first one missing is named in the exception.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.iconButton;
      ImageView iconButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.firstOptionText;
      TextView firstOptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstOptionText == null) {
        break missingId;
      }

      id = R.id.secondOptionText;
      TextView secondOptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondOptionText == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      ImageView logoutIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.thirdOptionText;
      TextView thirdOptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdOptionText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      return new SettingsBinding((CoordinatorLayout) rootView, versionText, iconButton,
          linearLayout, firstOptionText, secondOptionText, thirdOptionText, logoutIcon,
          relativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
