package com.norlenor.sherif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.norlenor.sherif.R;

import org.osmdroid.views.MapView;

/**
 * Binds part B's home page (fragment_home, home/HomeFragment): the map and its "no position"
 * notice, the button's connection row, the simple, double and long click rows (icon and subtitle
 * each), the position text and the SOS button.
 */
public final class FragmentHomeBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout noLocationLayout;

  @NonNull
  public final LinearLayout wrapperViewConnectButton;

  @NonNull
  public final ImageView iconElementBoutonConnexion;

  @NonNull
  public final TextView statusConnexionBoutonTitle;

  @NonNull
  public final ImageView buttonConnexionBouton;

  @NonNull
  public final LinearLayout wrapperSimpleClicView;

  @NonNull
  public final ImageView iconElementSimpleClic;

  @NonNull
  public final TextView subTitleSimpleClicTitle;

  @NonNull
  public final LinearLayout wrapperDoubleClic;

  @NonNull
  public final ImageView iconElementDoubleClic;

  @NonNull
  public final TextView subTitleDoubleClicTitle;

  @NonNull
  public final LinearLayout wrapperLongClic;

  @NonNull
  public final ImageView iconElementLongClic;

  @NonNull
  public final TextView subTitleLongClicTitle;

  @NonNull
  public final TextView localisationActuelleText;

  @NonNull
  public final Button sosButton;

  public FragmentHomeBinding(@NonNull LinearLayout root, @NonNull ImageView buttonConnexionBouton,
      @NonNull ImageView iconElementBoutonConnexion, @NonNull ImageView iconElementDoubleClic,
      @NonNull ImageView iconElementLongClic, @NonNull ImageView iconElementSimpleClic,
      @NonNull TextView localisationActuelleText, @NonNull MapView map,
      @NonNull LinearLayout noLocationLayout, @NonNull Button sosButton,
      @NonNull TextView statusConnexionBoutonTitle, @NonNull TextView subTitleDoubleClicTitle,
      @NonNull TextView subTitleLongClicTitle, @NonNull TextView subTitleSimpleClicTitle,
      @NonNull LinearLayout wrapperDoubleClic, @NonNull LinearLayout wrapperLongClic,
      @NonNull LinearLayout wrapperSimpleClicView, @NonNull LinearLayout wrapperViewConnectButton) {
    this.root = root;
    this.buttonConnexionBouton = buttonConnexionBouton;
    this.iconElementBoutonConnexion = iconElementBoutonConnexion;
    this.iconElementDoubleClic = iconElementDoubleClic;
    this.iconElementLongClic = iconElementLongClic;
    this.iconElementSimpleClic = iconElementSimpleClic;
    this.localisationActuelleText = localisationActuelleText;
    this.map = map;
    this.noLocationLayout = noLocationLayout;
    this.sosButton = sosButton;
    this.statusConnexionBoutonTitle = statusConnexionBoutonTitle;
    this.subTitleDoubleClicTitle = subTitleDoubleClicTitle;
    this.subTitleLongClicTitle = subTitleLongClicTitle;
    this.subTitleSimpleClicTitle = subTitleSimpleClicTitle;
    this.wrapperDoubleClic = wrapperDoubleClic;
    this.wrapperLongClic = wrapperLongClic;
    this.wrapperSimpleClicView = wrapperSimpleClicView;
    this.wrapperViewConnectButton = wrapperViewConnectButton;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated against the parent for its layout params; attached only when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view with an id is required; the first one missing is named in the exception.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the exception names the first missing view.
    int id;
    missingId: {
      id = R.id.map;
      MapView map = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.noLocationLayout;
      LinearLayout noLocationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noLocationLayout == null) {
        break missingId;
      }

      id = R.id.wrapperViewConnectButton;
      LinearLayout wrapperViewConnectButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapperViewConnectButton == null) {
        break missingId;
      }

      id = R.id.iconElementBoutonConnexion;
      ImageView iconElementBoutonConnexion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconElementBoutonConnexion == null) {
        break missingId;
      }

      id = R.id.status_connexion_bouton_title;
      TextView statusConnexionBoutonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusConnexionBoutonTitle == null) {
        break missingId;
      }

      id = R.id.buttonConnexionBouton;
      ImageView buttonConnexionBouton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonConnexionBouton == null) {
        break missingId;
      }

      id = R.id.wrapperSimpleClicView;
      LinearLayout wrapperSimpleClicView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapperSimpleClicView == null) {
        break missingId;
      }

      id = R.id.iconElementSimpleClic;
      ImageView iconElementSimpleClic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconElementSimpleClic == null) {
        break missingId;
      }

      id = R.id.sub_title_simple_clic_title;
      TextView subTitleSimpleClicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleSimpleClicTitle == null) {
        break missingId;
      }

      id = R.id.wrapperDoubleClic;
      LinearLayout wrapperDoubleClic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapperDoubleClic == null) {
        break missingId;
      }

      id = R.id.iconElementDoubleClic;
      ImageView iconElementDoubleClic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconElementDoubleClic == null) {
        break missingId;
      }

      id = R.id.sub_title_double_clic_title;
      TextView subTitleDoubleClicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleDoubleClicTitle == null) {
        break missingId;
      }

      id = R.id.wrapperLongClic;
      LinearLayout wrapperLongClic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (wrapperLongClic == null) {
        break missingId;
      }

      id = R.id.iconElementLongClic;
      ImageView iconElementLongClic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconElementLongClic == null) {
        break missingId;
      }

      id = R.id.sub_title_long_clic_title;
      TextView subTitleLongClicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleLongClicTitle == null) {
        break missingId;
      }

      id = R.id.localisationActuelleText;
      TextView localisationActuelleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (localisationActuelleText == null) {
        break missingId;
      }

      id = R.id.sosButton;
      Button sosButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sosButton == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, buttonConnexionBouton,
          iconElementBoutonConnexion, iconElementDoubleClic, iconElementLongClic,
          iconElementSimpleClic, localisationActuelleText, map, noLocationLayout, sosButton,
          statusConnexionBoutonTitle, subTitleDoubleClicTitle, subTitleLongClicTitle,
          subTitleSimpleClicTitle, wrapperDoubleClic, wrapperLongClic, wrapperSimpleClicView,
          wrapperViewConnectButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
