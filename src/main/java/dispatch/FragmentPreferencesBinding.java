package dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norlenor.sherif.R;

/**
 * Binds the one-click message of a pro account (fragment_preferences; home.HomeHost holds it and
 * BackgroundTaskCoroutine kind 5 sends its text): the message and its send button.
 */
public final class FragmentPreferencesBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText messageView;

  @NonNull
  public final Button sendMessageButton;

  public FragmentPreferencesBinding(@NonNull LinearLayout root, @NonNull EditText messageView,
      @NonNull Button sendMessageButton) {
    this.root = root;
    this.messageView = messageView;
    this.sendMessageButton = sendMessageButton;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent for its layout params; attached only when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view with an id is required; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.messageView;
      EditText messageView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.sendMessageButton;
      Button sendMessageButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendMessageButton == null) {
        break missingId;
      }

      return new FragmentPreferencesBinding((LinearLayout) rootView, messageView,
          sendMessageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
