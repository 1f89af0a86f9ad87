package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.norlenor.sherif.R;

/**
 * Binds part B's records page (fragment_records, AudioRecordsFragment): the sync row (switch and
 * busy indicator), the list or the empty notice, and the tracking map and web page buttons.
 */
public final class RecordsBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView recordsTitle;

  @NonNull
  public final LinearLayout syncLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final SwitchCompat syncSwitch;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout recordsContainer;

  @NonNull
  public final RecyclerView recordsList;

  @NonNull
  public final Button debugMapButton;

  @NonNull
  public final Button webRecordsButton;

  public RecordsBinding(@NonNull LinearLayout root, @NonNull Button debugMapButton,
      @NonNull TextView emptyView, @NonNull ProgressBar loadingIndicator,
      @NonNull FrameLayout recordsContainer, @NonNull RecyclerView recordsList,
      @NonNull TextView recordsTitle, @NonNull LinearLayout syncLayout,
      @NonNull SwitchCompat syncSwitch, @NonNull Button webRecordsButton) {
    this.root = root;
    this.debugMapButton = debugMapButton;
    this.emptyView = emptyView;
    this.loadingIndicator = loadingIndicator;
    this.recordsContainer = recordsContainer;
    this.recordsList = recordsList;
    this.recordsTitle = recordsTitle;
    this.syncLayout = syncLayout;
    this.syncSwitch = syncSwitch;
    this.webRecordsButton = webRecordsButton;
  }

  @NonNull
  public static RecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent for its layout params; attached only when attachToParent is
   * true.
   */
  @NonNull
  public static RecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view with an id is required; the first one missing is named in the exception.
   */
  @NonNull
  public static RecordsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.recordsTitle;
      TextView recordsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recordsTitle == null) {
        break missingId;
      }

      id = R.id.syncLayout;
      LinearLayout syncLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.syncSwitch;
      SwitchCompat syncSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (syncSwitch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recordsContainer;
      FrameLayout recordsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recordsContainer == null) {
        break missingId;
      }

      id = R.id.recordsList;
      RecyclerView recordsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recordsList == null) {
        break missingId;
      }

      id = R.id.debugMapButton;
      Button debugMapButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (debugMapButton == null) {
        break missingId;
      }

      id = R.id.webRecordsButton;
      Button webRecordsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (webRecordsButton == null) {
        break missingId;
      }

      return new RecordsBinding((LinearLayout) rootView, debugMapButton, emptyView,
          loadingIndicator, recordsContainer, recordsList, recordsTitle, syncLayout, syncSwitch,
          webRecordsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
