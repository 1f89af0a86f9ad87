package app.emergency;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norlenor.sherif.R;

import org.osmdroid.views.MapView;

/**
 * Binds part B's help-points map page (fragment_emergency_map, EmergencyMapFragment): the map, the
 * filter button, the list of points and the category panel.
 */
public final class FragmentEmergencyMapBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MapView mapEmergency;

  @NonNull
  public final TextView buttonFilter;

  @NonNull
  public final ListView listviewMap;

  @NonNull
  public final RelativeLayout panelFilter;

  public FragmentEmergencyMapBinding(@NonNull RelativeLayout root, @NonNull TextView buttonFilter,
      @NonNull ListView listviewMap, @NonNull MapView mapEmergency,
      @NonNull RelativeLayout panelFilter) {
    this.root = root;
    this.buttonFilter = buttonFilter;
    this.listviewMap = listviewMap;
    this.mapEmergency = mapEmergency;
    this.panelFilter = panelFilter;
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
    View root = inflater.inflate(R.layout.fragment_emergency_map, parent, false);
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
      id = R.id.mapEmergency;
      MapView mapEmergency = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapEmergency == null) {
        break missingId;
      }

      id = R.id.button_filter;
      TextView buttonFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.listview_map;
      ListView listviewMap = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listviewMap == null) {
        break missingId;
      }

      id = R.id.panel_filter;
      RelativeLayout panelFilter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelFilter == null) {
        break missingId;
      }

      return new FragmentEmergencyMapBinding((RelativeLayout) rootView, buttonFilter, listviewMap,
          mapEmergency, panelFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
