package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norlenor.sherif.R;

/**
 * Binds the professional login (activity_pro_login, FenraTiaActivity): identifier, password and
 * the three buttons of FenraTiaClickListener (firstButton: password lost, secondButton: back to
 * the individual login, thirdButton: log in).
 */
public final class ProLoginBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView logoPro;

  @NonNull
  public final TextView titlePro;

  @NonNull
  public final EditText loginEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  public ProLoginBinding(@NonNull LinearLayout root, @NonNull Button firstButton,
      @NonNull EditText loginEditText, @NonNull ImageView logoPro,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordInputLayout,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull TextView titlePro) {
    this.root = root;
    this.firstButton = firstButton;
    this.loginEditText = loginEditText;
    this.logoPro = logoPro;
    this.passwordEditText = passwordEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titlePro = titlePro;
  }

  @NonNull
  public static ProLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent for its layout params; attached only when attachToParent is
   * true.
   */
  @NonNull
  public static ProLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pro_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view with an id is required; the first one missing is named in the exception.
   */
  @NonNull
  public static ProLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.logoPro;
      ImageView logoPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoPro == null) {
        break missingId;
      }

      id = R.id.titlePro;
      TextView titlePro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePro == null) {
        break missingId;
      }

      id = R.id.loginEditText;
      EditText loginEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (loginEditText == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.firstButton;
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      return new ProLoginBinding((LinearLayout) rootView, firstButton, loginEditText, logoPro,
          passwordEditText, passwordInputLayout, secondButton, thirdButton, titlePro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
