/*
 * Inflates either the account-activation layout or the reset-password layout, checks that the
 * hierarchy has the same set of views, and returns them in one holder of final references. Each
 * factory walks its layout's IDs in a fixed order and stops at the first view it cannot find,
 * reporting that view's resource name in a NullPointerException. On success the root, cast to
 * ConstraintLayout, and five child views go to the constructor. The returned tree is detached, so
 * callers attach root themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mac.ViewFinder;

import com.norlenor.sherif.R;

/**
 * Keeps direct references to the views so callers need no further ID lookups; every field is final
 * and set once by the constructor.
 */
public final class AccountActivationBinding {
  public final ConstraintLayout root;

  public final Button buttonValidate;

  public final EditText confirmPassword;

  public final EditText password;

  public final ProgressBar progressBar;

  public final TextView subTitle;

  public AccountActivationBinding(ConstraintLayout root, Button buttonValidate,
      EditText confirmPassword, EditText password, ProgressBar progressBar, TextView subTitle) {
    this.root = root;
    this.buttonValidate = buttonValidate;
    this.confirmPassword = confirmPassword;
    this.password = password;
    this.progressBar = progressBar;
    this.subTitle = subTitle;
  }

  /**
   * Inflates with no parent and without attaching. The labelled block lets every failed lookup
   * jump straight to the error path with id still holding the ID that failed; for example, if
   * password is absent, id equals R.id.password and the message names that entry.
   */
  public static AccountActivationBinding inflateAccountActivation(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_account_activation, null, false);
    int id;
    missingId: {
      id = R.id.buttonValidate;
      Button buttonValidate = (Button) ViewFinder.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The title view is only required to exist; it is not kept in the binding.
      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // raises ClassCastException here instead of the missing-view exception.
      return new AccountActivationBinding((ConstraintLayout) rootView, buttonValidate,
          confirmPassword, password, progressBar, subTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses the same lookup order and IDs as inflateAccountActivation on the reset-password layout,
   * so that layout must also declare all six IDs or this throws.
   */
  public static AccountActivationBinding inflateResetPassword(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_reset_password_pro, null, false);
    int id;
    missingId: {
      id = R.id.buttonValidate;
      Button buttonValidate = (Button) ViewFinder.findChildViewById(rootView, id);
      if (buttonValidate == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The title view is only required to exist; it is not kept in the binding.
      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AccountActivationBinding((ConstraintLayout) rootView, buttonValidate,
          confirmPassword, password, progressBar, subTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
