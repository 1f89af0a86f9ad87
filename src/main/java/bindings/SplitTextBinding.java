package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norlenor.sherif.R;

/**
 * Binds the four one-digit fields of a code (split_text, whose root is a SplitTextContainerView:
 * it is held as the LinearLayout it extends, so that this class builds without part B's Kotlin
 * view). Layouts include split_text under their own id; their bindings bind the included root with
 * bind(View), and the SplitTextContainerView binds itself once inflated.
 */
public final class SplitTextBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText first;

  @NonNull
  public final EditText second;

  @NonNull
  public final EditText third;

  @NonNull
  public final EditText fourth;

  public SplitTextBinding(@NonNull LinearLayout root, @NonNull EditText first,
      @NonNull EditText second, @NonNull EditText third, @NonNull EditText fourth) {
    this.root = root;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @NonNull
  public static SplitTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent for its layout params; attached only when attachToParent is
   * true.
   */
  @NonNull
  public static SplitTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view with an id is required; the first one missing is named in the exception.
   */
  @NonNull
  public static SplitTextBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.first;
      EditText first = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      EditText second = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      EditText third = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.fourth;
      EditText fourth = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      return new SplitTextBinding((LinearLayout) rootView, first, second, third, fourth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
