package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.norlenor.sherif.R;

/**
 * Binds part B's profile page (fragment_profile, app.profile.ProfileFragment), keeping the views
 * the page changes: the profile fields and their buttons, the subscription card, the location and
 * fall-detection settings and the delete button. The other part B ids are only required (part A's
 * views of the shared layout are not bound). The constructor takes ProfileFragment's order.
 */
public final class DatePickerBindings {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnActiveLocationOnlyWhenNeededMode;

  @NonNull
  public final Button btnDefineManualLocation;

  @NonNull
  public final Button btnDeleteMyAccount;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CardView cardSubscription;

  @NonNull
  public final Button ctaManageSub;

  @NonNull
  public final LinearLayout editButtons;

  @NonNull
  public final AppCompatEditText etBirthDate;

  @NonNull
  public final AppCompatAutoCompleteTextView etCustomerType;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etFirstname;

  @NonNull
  public final AppCompatAutoCompleteTextView etGender;

  @NonNull
  public final AppCompatEditText etLastname;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final LinearLayout mainButtons;

  @NonNull
  public final LinearLayout rowFallDetection;

  @NonNull
  public final FrameLayout subCycleContainer;

  @NonNull
  public final View subCycleFill;

  @NonNull
  public final TextView subStatusChip;

  @NonNull
  public final SwitchCompat switchFallDetection;

  @NonNull
  public final TextView tvProfileSubtitle;

  @NonNull
  public final TextView tvSettingsTitle;

  @NonNull
  public final TextView valueRenew;

  @NonNull
  public final TextView valueStart;

  public DatePickerBindings(@NonNull ConstraintLayout root,
      @NonNull Button btnActiveLocationOnlyWhenNeededMode, @NonNull Button btnDefineManualLocation,
      @NonNull Button btnDeleteMyAccount, @NonNull Button btnReset, @NonNull Button btnSave,
      @NonNull Button btnUpdate, @NonNull CardView cardSubscription, @NonNull Button ctaManageSub,
      @NonNull LinearLayout editButtons, @NonNull AppCompatEditText etBirthDate,
      @NonNull AppCompatAutoCompleteTextView etCustomerType, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etFirstname, @NonNull AppCompatAutoCompleteTextView etGender,
      @NonNull AppCompatEditText etLastname, @NonNull AppCompatEditText etPhone,
      @NonNull LinearLayout mainButtons, @NonNull LinearLayout rowFallDetection,
      @NonNull FrameLayout subCycleContainer, @NonNull View subCycleFill,
      @NonNull TextView subStatusChip, @NonNull SwitchCompat switchFallDetection,
      @NonNull TextView tvProfileSubtitle, @NonNull TextView tvSettingsTitle,
      @NonNull TextView valueRenew, @NonNull TextView valueStart) {
    this.root = root;
    this.btnActiveLocationOnlyWhenNeededMode = btnActiveLocationOnlyWhenNeededMode;
    this.btnDefineManualLocation = btnDefineManualLocation;
    this.btnDeleteMyAccount = btnDeleteMyAccount;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnUpdate = btnUpdate;
    this.cardSubscription = cardSubscription;
    this.ctaManageSub = ctaManageSub;
    this.editButtons = editButtons;
    this.etBirthDate = etBirthDate;
    this.etCustomerType = etCustomerType;
    this.etEmail = etEmail;
    this.etFirstname = etFirstname;
    this.etGender = etGender;
    this.etLastname = etLastname;
    this.etPhone = etPhone;
    this.mainButtons = mainButtons;
    this.rowFallDetection = rowFallDetection;
    this.subCycleContainer = subCycleContainer;
    this.subCycleFill = subCycleFill;
    this.subStatusChip = subStatusChip;
    this.switchFallDetection = switchFallDetection;
    this.tvProfileSubtitle = tvProfileSubtitle;
    this.tvSettingsTitle = tvSettingsTitle;
    this.valueRenew = valueRenew;
    this.valueStart = valueStart;
  }

  @NonNull
  public static DatePickerBindings inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent for its layout params; attached only when attachToParent is
   * true.
   */
  @NonNull
  public static DatePickerBindings inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view with an id is required; the first one missing is named in the exception.
   */
  @NonNull
  public static DatePickerBindings bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.btnActiveLocationOnlyWhenNeededMode;
      Button btnActiveLocationOnlyWhenNeededMode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnActiveLocationOnlyWhenNeededMode == null) {
        break missingId;
      }

      id = R.id.btnDefineManualLocation;
      Button btnDefineManualLocation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDefineManualLocation == null) {
        break missingId;
      }

      id = R.id.btnDeleteMyAccount;
      Button btnDeleteMyAccount = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cardDanger;
      CardView cardDanger = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDanger == null) {
        break missingId;
      }

      id = R.id.cardProfile;
      CardView cardProfile = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.cardSettings;
      CardView cardSettings = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSettings == null) {
        break missingId;
      }

      id = R.id.cardSubscription;
      CardView cardSubscription = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSubscription == null) {
        break missingId;
      }

      id = R.id.contentProfile;
      ConstraintLayout contentProfile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentProfile == null) {
        break missingId;
      }

      id = R.id.ctaManageSub;
      Button ctaManageSub = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ctaManageSub == null) {
        break missingId;
      }

      id = R.id.dividerSub;
      View dividerSub = ViewBindings.findChildViewById(rootView, id);
      if (dividerSub == null) {
        break missingId;
      }

      id = R.id.editButtons;
      LinearLayout editButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editButtons == null) {
        break missingId;
      }

      id = R.id.etBirthDate;
      AppCompatEditText etBirthDate = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBirthDate == null) {
        break missingId;
      }

      id = R.id.etCustomerType;
      AppCompatAutoCompleteTextView etCustomerType = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (etCustomerType == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstname;
      AppCompatEditText etFirstname = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFirstname == null) {
        break missingId;
      }

      id = R.id.etGender;
      AppCompatAutoCompleteTextView etGender = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etLastname;
      AppCompatEditText etLastname = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLastname == null) {
        break missingId;
      }

      id = R.id.etPhone;
      AppCompatEditText etPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.headerSub;
      LinearLayout headerSub = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerSub == null) {
        break missingId;
      }

      id = R.id.labelRenew;
      TextView labelRenew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelRenew == null) {
        break missingId;
      }

      id = R.id.labelStart;
      TextView labelStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelStart == null) {
        break missingId;
      }

      id = R.id.lineRenew;
      LinearLayout lineRenew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineRenew == null) {
        break missingId;
      }

      id = R.id.lineStart;
      LinearLayout lineStart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.mainButtons;
      LinearLayout mainButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainButtons == null) {
        break missingId;
      }

      id = R.id.nestedScrollProfile;
      NestedScrollView nestedScrollProfile = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollProfile == null) {
        break missingId;
      }

      id = R.id.profileFields;
      LinearLayout profileFields = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (profileFields == null) {
        break missingId;
      }

      id = R.id.rowFallDetection;
      LinearLayout rowFallDetection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rowFallDetection == null) {
        break missingId;
      }

      id = R.id.subCycleContainer;
      FrameLayout subCycleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (subCycleContainer == null) {
        break missingId;
      }

      id = R.id.subCycleFill;
      View subCycleFill = ViewBindings.findChildViewById(rootView, id);
      if (subCycleFill == null) {
        break missingId;
      }

      id = R.id.subIcon;
      ImageView subIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = R.id.subStatusChip;
      TextView subStatusChip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subStatusChip == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.switchFallDetection;
      SwitchCompat switchFallDetection = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchFallDetection == null) {
        break missingId;
      }

      id = R.id.tvDangerSubtitle;
      TextView tvDangerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDangerSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDangerTitle;
      TextView tvDangerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDangerTitle == null) {
        break missingId;
      }

      id = R.id.tvProfileSubtitle;
      TextView tvProfileSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSubtitle == null) {
        break missingId;
      }

      id = R.id.tvProfileTitle;
      TextView tvProfileTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTitle == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle;
      TextView tvSettingsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      id = R.id.valueRenew;
      TextView valueRenew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueRenew == null) {
        break missingId;
      }

      id = R.id.valueStart;
      TextView valueStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueStart == null) {
        break missingId;
      }

      return new DatePickerBindings((ConstraintLayout) rootView,
          btnActiveLocationOnlyWhenNeededMode, btnDefineManualLocation, btnDeleteMyAccount,
          btnReset, btnSave, btnUpdate, cardSubscription, ctaManageSub, editButtons, etBirthDate,
          etCustomerType, etEmail, etFirstname, etGender, etLastname, etPhone, mainButtons,
          rowFallDetection, subCycleContainer, subCycleFill, subStatusChip, switchFallDetection,
          tvProfileSubtitle, tvSettingsTitle, valueRenew, valueStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
