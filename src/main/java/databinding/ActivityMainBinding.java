package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norlenor.sherif.R;

/**
 * Binds the main screen (activity_main). Part B's MainActivity uses its pager, the five tabs of
 * the bottom bar (each a row with its icon and label), the running alert banner and the battery-
 * optimisation banner; part A's toolbar and pager share the layout and are bound too.
 */
public final class ActivityMainBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final TextView batteryOptimizationBanner;

  @NonNull
  public final TextView alertIndicator;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final LinearLayout firstTab;

  @NonNull
  public final ImageView firstTabIcon;

  @NonNull
  public final TextView firstTabLabel;

  @NonNull
  public final LinearLayout secondTab;

  @NonNull
  public final ImageView secondTabIcon;

  @NonNull
  public final TextView secondTabLabel;

  @NonNull
  public final LinearLayout thirdTab;

  @NonNull
  public final ImageView thirdTabIcon;

  @NonNull
  public final TextView thirdTabLabel;

  @NonNull
  public final LinearLayout fourthTab;

  @NonNull
  public final ImageView fourthTabIcon;

  @NonNull
  public final TextView fourthTabLabel;

  @NonNull
  public final LinearLayout fifthTab;

  @NonNull
  public final ImageView fifthTabIcon;

  @NonNull
  public final TextView fifthTabLabel;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMainBinding(@NonNull FrameLayout root, @NonNull TextView alertIndicator,
      @NonNull TextView batteryOptimizationBanner, @NonNull LinearLayout bottomNavigation,
      @NonNull ViewPager container, @NonNull LinearLayout fifthTab, @NonNull ImageView fifthTabIcon,
      @NonNull TextView fifthTabLabel, @NonNull LinearLayout firstTab,
      @NonNull ImageView firstTabIcon, @NonNull TextView firstTabLabel,
      @NonNull LinearLayout fourthTab, @NonNull ImageView fourthTabIcon,
      @NonNull TextView fourthTabLabel, @NonNull LinearLayout secondTab,
      @NonNull ImageView secondTabIcon, @NonNull TextView secondTabLabel,
      @NonNull LinearLayout thirdTab, @NonNull ImageView thirdTabIcon,
      @NonNull TextView thirdTabLabel, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.root = root;
    this.alertIndicator = alertIndicator;
    this.batteryOptimizationBanner = batteryOptimizationBanner;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.fifthTab = fifthTab;
    this.fifthTabIcon = fifthTabIcon;
    this.fifthTabLabel = fifthTabLabel;
    this.firstTab = firstTab;
    this.firstTabIcon = firstTabIcon;
    this.firstTabLabel = firstTabLabel;
    this.fourthTab = fourthTab;
    this.fourthTabIcon = fourthTabIcon;
    this.fourthTabLabel = fourthTabLabel;
    this.secondTab = secondTab;
    this.secondTabIcon = secondTabIcon;
    this.secondTabLabel = secondTabLabel;
    this.thirdTab = thirdTab;
    this.thirdTabIcon = thirdTabIcon;
    this.thirdTabLabel = thirdTabLabel;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent for its layout params; attached only when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view with an id is required; the first one missing is named in the exception.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.batteryOptimizationBanner;
      TextView batteryOptimizationBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (batteryOptimizationBanner == null) {
        break missingId;
      }

      id = R.id.alertIndicator;
      TextView alertIndicator = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertIndicator == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      LinearLayout bottomNavigation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.firstTab;
      LinearLayout firstTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = R.id.firstTabIcon;
      ImageView firstTabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstTabIcon == null) {
        break missingId;
      }

      id = R.id.firstTabLabel;
      TextView firstTabLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTabLabel == null) {
        break missingId;
      }

      id = R.id.secondTab;
      LinearLayout secondTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = R.id.secondTabIcon;
      ImageView secondTabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondTabIcon == null) {
        break missingId;
      }

      id = R.id.secondTabLabel;
      TextView secondTabLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTabLabel == null) {
        break missingId;
      }

      id = R.id.thirdTab;
      LinearLayout thirdTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      id = R.id.thirdTabIcon;
      ImageView thirdTabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTabIcon == null) {
        break missingId;
      }

      id = R.id.thirdTabLabel;
      TextView thirdTabLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdTabLabel == null) {
        break missingId;
      }

      id = R.id.fourthTab;
      LinearLayout fourthTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthTab == null) {
        break missingId;
      }

      id = R.id.fourthTabIcon;
      ImageView fourthTabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTabIcon == null) {
        break missingId;
      }

      id = R.id.fourthTabLabel;
      TextView fourthTabLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthTabLabel == null) {
        break missingId;
      }

      id = R.id.fifthTab;
      LinearLayout fifthTab = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthTab == null) {
        break missingId;
      }

      id = R.id.fifthTabIcon;
      ImageView fifthTabIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTabIcon == null) {
        break missingId;
      }

      id = R.id.fifthTabLabel;
      TextView fifthTabLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthTabLabel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, alertIndicator,
          batteryOptimizationBanner, bottomNavigation, container, fifthTab, fifthTabIcon,
          fifthTabLabel, firstTab, firstTabIcon, firstTabLabel, fourthTab, fourthTabIcon,
          fourthTabLabel, secondTab, secondTabIcon, secondTabLabel, thirdTab, thirdTabIcon,
          thirdTabLabel, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
