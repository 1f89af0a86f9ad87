package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.norlenor.sherif.R;

/**
 * Binds part B's help page (fragment_achats, SupportFragment), keeping the views the page changes:
 * the battery circle and its turning orbit, the level bar and its percentage, and the four rows
 * (contact, FAQ, legals, tutorial). The other ids are only required. The constructor takes
 * SupportFragment's order.
 */
public final class SupportBinding {
  @NonNull
  public final MotionLayout root;

  @NonNull
  public final FrameLayout batteryCircle;

  @NonNull
  public final ImageView batteryOrbit;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final ProgressBar progressBattery;

  @NonNull
  public final LinearLayout rowContact;

  @NonNull
  public final LinearLayout rowFaq;

  @NonNull
  public final LinearLayout rowLegals;

  @NonNull
  public final LinearLayout rowTutorial;

  public SupportBinding(@NonNull FrameLayout batteryCircle, @NonNull ImageView batteryOrbit,
      @NonNull TextView percentageText, @NonNull ProgressBar progressBattery,
      @NonNull MotionLayout root, @NonNull LinearLayout rowContact, @NonNull LinearLayout rowFaq,
      @NonNull LinearLayout rowLegals, @NonNull LinearLayout rowTutorial) {
    this.batteryCircle = batteryCircle;
    this.batteryOrbit = batteryOrbit;
    this.percentageText = percentageText;
    this.progressBattery = progressBattery;
    this.root = root;
    this.rowContact = rowContact;
    this.rowFaq = rowFaq;
    this.rowLegals = rowLegals;
    this.rowTutorial = rowTutorial;
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent for its layout params; attached only when attachToParent is
   * true.
   */
  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view with an id is required; the first one missing is named in the exception.
   */
  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.batteryCircle;
      FrameLayout batteryCircle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (batteryCircle == null) {
        break missingId;
      }

      id = R.id.batteryHealth;
      TextView batteryHealth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryHealth == null) {
        break missingId;
      }

      id = R.id.batteryIcon;
      ImageView batteryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.batteryOrbit;
      ImageView batteryOrbit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (batteryOrbit == null) {
        break missingId;
      }

      id = R.id.cardContact;
      CardView cardContact = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.cardDocumentation;
      CardView cardDocumentation = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDocumentation == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.percentageText;
      TextView percentageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.progressBattery;
      ProgressBar progressBattery = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBattery == null) {
        break missingId;
      }

      id = R.id.rowContact;
      LinearLayout rowContact = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowContact == null) {
        break missingId;
      }

      id = R.id.rowFaq;
      LinearLayout rowFaq = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowFaq == null) {
        break missingId;
      }

      id = R.id.rowLegals;
      LinearLayout rowLegals = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowLegals == null) {
        break missingId;
      }

      id = R.id.rowTutorial;
      LinearLayout rowTutorial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowTutorial == null) {
        break missingId;
      }

      id = R.id.titleBattery;
      TextView titleBattery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleBattery == null) {
        break missingId;
      }

      id = R.id.tvContactSubtitle;
      TextView tvContactSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactSubtitle == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      TextView tvContactTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tvDocSubtitle;
      TextView tvDocSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDocTitle;
      TextView tvDocTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocTitle == null) {
        break missingId;
      }

      return new SupportBinding(batteryCircle, batteryOrbit, percentageText, progressBattery,
          (MotionLayout) rootView, rowContact, rowFaq, rowLegals, rowTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
