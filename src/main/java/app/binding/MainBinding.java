/*
 * Inflates the main screen layout and gathers its bottom-bar tabs, their icons and labels, the
 * view pager and two wrapper panels into one holder of final references. The factory looks up each
 * required ID in turn and leaves for a single error path at the first absent view, so the
 * exception names only the earliest missing ID in lookup order. Some views are looked up only to
 * assert that the layout contains them and are then dropped. On success the root, cast to
 * RelativeLayout, and eighteen children go to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.mac.ViewFinder;

import com.norlenor.sherif.R;
import com.norlenor.sherif.library.view.NotScrollableViewPager;

public final class MainBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout batteryOptimisationWrapper;

  @NonNull
  public final ImageView iconAlert;

  @NonNull
  public final ImageView iconDoc;

  @NonNull
  public final ImageView iconHome;

  @NonNull
  public final ImageView iconProfile;

  @NonNull
  public final ImageView iconRecord;

  @NonNull
  public final TextView labelAlert;

  @NonNull
  public final TextView labelDoc;

  @NonNull
  public final TextView labelHome;

  @NonNull
  public final TextView labelProfile;

  @NonNull
  public final TextView labelRecord;

  /**
   * Typed as the custom pager class, so the lookup cast throws if the view under this ID is of
   * another class.
   */
  @NonNull
  public final NotScrollableViewPager mainViewPager;

  @NonNull
  public final RelativeLayout runningAlertWrapper;

  @NonNull
  public final LinearLayout tabAlert;

  @NonNull
  public final LinearLayout tabDoc;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabProfile;

  @NonNull
  public final LinearLayout tabRecord;

  /**
   * Stores the arguments as given and runs no checks of its own, so direct callers must pass
   * non-null views themselves.
   */
  public MainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout batteryOptimisationWrapper, @NonNull ImageView iconAlert,
      @NonNull ImageView iconDoc, @NonNull ImageView iconHome, @NonNull ImageView iconProfile,
      @NonNull ImageView iconRecord, @NonNull TextView labelAlert, @NonNull TextView labelDoc,
      @NonNull TextView labelHome, @NonNull TextView labelProfile, @NonNull TextView labelRecord,
      @NonNull NotScrollableViewPager mainViewPager, @NonNull RelativeLayout runningAlertWrapper,
      @NonNull LinearLayout tabAlert, @NonNull LinearLayout tabDoc, @NonNull LinearLayout tabHome,
      @NonNull LinearLayout tabProfile, @NonNull LinearLayout tabRecord) {
    this.root = rootView;
    this.batteryOptimisationWrapper = batteryOptimisationWrapper;
    this.iconAlert = iconAlert;
    this.iconDoc = iconDoc;
    this.iconHome = iconHome;
    this.iconProfile = iconProfile;
    this.iconRecord = iconRecord;
    this.labelAlert = labelAlert;
    this.labelDoc = labelDoc;
    this.labelHome = labelHome;
    this.labelProfile = labelProfile;
    this.labelRecord = labelRecord;
    this.mainViewPager = mainViewPager;
    this.runningAlertWrapper = runningAlertWrapper;
    this.tabAlert = tabAlert;
    this.tabDoc = tabDoc;
    this.tabHome = tabHome;
    this.tabProfile = tabProfile;
    this.tabRecord = tabRecord;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the hierarchy comes back detached. id
   * is rewritten before every lookup so that, when a lookup returns null, the break leaves it
   * holding the failing ID; for example, if tabDoc is missing, the sequence stops right after
   * tabAlert succeeds and id equals R.id.tabDoc.
   */
  public static MainBinding inflateMain(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_main, null, false);
    int id;
    missingId: {
      id = R.id.batteryOptimisationWrapper;
      // The result is cast before the null test, so a view of the wrong class throws
      // ClassCastException, while a null passes the cast and reaches the check.
      RelativeLayout batteryOptimisationWrapper = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (batteryOptimisationWrapper == null) {
        break missingId;
      }

      // The bottom bar views are only required to exist; they are not kept in the binding.
      id = R.id.bottomBar;
      LinearLayout bottomBar = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomBarCard;
      // Checked after bottomBar, so if both are missing the message names bottomBar.
      CardView bottomBarCard = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (bottomBarCard == null) {
        break missingId;
      }

      id = R.id.iconAlert;
      ImageView iconAlert = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconAlert == null) {
        break missingId;
      }

      id = R.id.iconDoc;
      ImageView iconDoc = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconDoc == null) {
        break missingId;
      }

      id = R.id.iconHome;
      ImageView iconHome = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconHome == null) {
        break missingId;
      }

      id = R.id.iconProfile;
      ImageView iconProfile = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconProfile == null) {
        break missingId;
      }

      id = R.id.iconRecord;
      ImageView iconRecord = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconRecord == null) {
        break missingId;
      }

      id = R.id.labelAlert;
      TextView labelAlert = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelAlert == null) {
        break missingId;
      }

      id = R.id.labelDoc;
      TextView labelDoc = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelDoc == null) {
        break missingId;
      }

      id = R.id.labelHome;
      TextView labelHome = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelHome == null) {
        break missingId;
      }

      id = R.id.labelProfile;
      TextView labelProfile = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelProfile == null) {
        break missingId;
      }

      id = R.id.labelRecord;
      TextView labelRecord = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelRecord == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      NotScrollableViewPager mainViewPager = (NotScrollableViewPager) ViewFinder.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.runningAlertWrapper;
      RelativeLayout runningAlertWrapper = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (runningAlertWrapper == null) {
        break missingId;
      }

      // The five tab containers are checked last, after the pager and alert wrapper, so a missing
      // tab is reported only when everything earlier is present.
      id = R.id.tabAlert;
      LinearLayout tabAlert = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabAlert == null) {
        break missingId;
      }

      id = R.id.tabDoc;
      LinearLayout tabDoc = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabDoc == null) {
        break missingId;
      }

      id = R.id.tabHome;
      LinearLayout tabHome = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabProfile;
      LinearLayout tabProfile = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabProfile == null) {
        break missingId;
      }

      id = R.id.tabRecord;
      LinearLayout tabRecord = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabRecord == null) {
        break missingId;
      }

      // The root cast needs the top element of activity_main to be a RelativeLayout. Arguments
      // must follow the constructor's parameter order exactly: many neighbours share a type, so a
      // swap would still compile.
      return new MainBinding((RelativeLayout) rootView, batteryOptimisationWrapper, iconAlert,
          iconDoc, iconHome, iconProfile, iconRecord, labelAlert, labelDoc, labelHome, labelProfile,
          labelRecord, mainViewPager, runningAlertWrapper, tabAlert, tabDoc, tabHome, tabProfile,
          tabRecord);
    }
    // Reached only by a break from the block above; the resource name has the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
