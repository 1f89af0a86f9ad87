package bf;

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
 * Binds the legal information screen (activity_legals, LegalsActivity), whatever its name says:
 * the version, the close icon, the four entries and the logo; the fields keep the ids' own
 * spelling, as LegalsActivity reads them. The constructor takes LegalsActivity's order.
 */
public final class FragmentEmergencyMapBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView app_version_number;

  @NonNull
  public final ImageView closeSettingsIcon;

  @NonNull
  public final TextView ll_cgu;

  @NonNull
  public final TextView ll_legal_terms;

  @NonNull
  public final TextView ll_permissions;

  @NonNull
  public final TextView ll_rgpd;

  @NonNull
  public final ImageView logo;

  public FragmentEmergencyMapBinding(@NonNull CoordinatorLayout root,
      @NonNull TextView app_version_number, @NonNull ImageView closeSettingsIcon,
      @NonNull TextView ll_cgu, @NonNull TextView ll_legal_terms, @NonNull TextView ll_permissions,
      @NonNull TextView ll_rgpd, @NonNull ImageView logo) {
    this.root = root;
    this.app_version_number = app_version_number;
    this.closeSettingsIcon = closeSettingsIcon;
    this.ll_cgu = ll_cgu;
    this.ll_legal_terms = ll_legal_terms;
    this.ll_permissions = ll_permissions;
    this.ll_rgpd = ll_rgpd;
    this.logo = logo;
  }

  @NonNull
  public static FragmentEmergencyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent for its layout params; attached only when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentEmergencyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_legals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view with an id is required; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentEmergencyMapBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.app_version_number;
      TextView app_version_number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (app_version_number == null) {
        break missingId;
      }

      id = R.id.closeSettingsIcon;
      ImageView closeSettingsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeSettingsIcon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_cgu;
      TextView ll_cgu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ll_cgu == null) {
        break missingId;
      }

      id = R.id.ll_legal_terms;
      TextView ll_legal_terms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ll_legal_terms == null) {
        break missingId;
      }

      id = R.id.ll_permissions;
      TextView ll_permissions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ll_permissions == null) {
        break missingId;
      }

      id = R.id.ll_rgpd;
      TextView ll_rgpd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ll_rgpd == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.viewA;
      RelativeLayout viewA = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewA == null) {
        break missingId;
      }

      return new FragmentEmergencyMapBinding((CoordinatorLayout) rootView, app_version_number,
          closeSettingsIcon, ll_cgu, ll_legal_terms, ll_permissions, ll_rgpd, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
