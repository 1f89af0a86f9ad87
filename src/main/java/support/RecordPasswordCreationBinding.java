package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import bindings.SplitTextBinding;

import com.norlenor.sherif.R;

/**
 * Binds the records code creation screen (activity_record_password_creation,
 * RecordPasswordActivityCreation): the explanation, the included four digits (passwordCode, a
 * SplitTextBinding) and the button that saves them.
 */
public final class RecordPasswordCreationBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final SplitTextBinding passwordCode;

  @NonNull
  public final Button button;

  public RecordPasswordCreationBinding(@NonNull LinearLayout root, @NonNull Button button,
      @NonNull SplitTextBinding passwordCode, @NonNull TextView title) {
    this.root = root;
    this.button = button;
    this.passwordCode = passwordCode;
    this.title = title;
  }

  @NonNull
  public static RecordPasswordCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent for its layout params; attached only when attachToParent is
   * true.
   */
  @NonNull
  public static RecordPasswordCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_password_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view with an id is required; the first one missing is named in the exception.
   */
  @NonNull
  public static RecordPasswordCreationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.passwordCode;
      View passwordCode = ViewBindings.findChildViewById(rootView, id);
      if (passwordCode == null) {
        break missingId;
      }
      SplitTextBinding binding_passwordCode = SplitTextBinding.bind(passwordCode);

      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new RecordPasswordCreationBinding((LinearLayout) rootView, button,
          binding_passwordCode, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
