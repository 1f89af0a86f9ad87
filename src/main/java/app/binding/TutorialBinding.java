/*
 * Holds the views of the tutorial screen in fields typed as View or TextView, so that views of
 * different widget classes can fill the same slots. inflateTutorial inflates the tutorial layout
 * and checks a fixed sequence of IDs, throwing a NullPointerException that names the first absent
 * one. It then builds the holder through the ten-argument constructor. The two eleven-argument
 * constructors fill the same fields from other widget types, so code reading the fields must not
 * assume a concrete widget class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.mac.ViewFinder;

import com.norlenor.sherif.R;
import com.scwang.wave.MultiWaveHeader;

/**
 * Binding shared by several layouts; each constructor maps its layout's views onto the same
 * generic fields.
 */
public final class TutorialBinding {
  /**
   * Declared as View so that each constructor's differing argument type fits; casting it back
   * needs knowledge of which constructor built the instance.
   */
  @NonNull
  public final View root;

  /**
   * Holds a Button when built by the ten-argument or ConstraintLayout constructor, but a
   * LinearLayout when built by the first one.
   */
  @NonNull
  public final View buttonClose;

  @NonNull
  public final View buttonNext;

  /**
   * TextView is wide enough for every constructor: edit text arguments also fit because EditText
   * extends TextView.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final View imageViewAtTop;

  @NonNull
  public final View imageView;

  @NonNull
  public final TextView secondDescription;

  @NonNull
  public final TextView titleAbove;

  @NonNull
  public final TextView titleBelow;

  @NonNull
  public final View wrapperHeader;

  /**
   * Each field receives the argument of the same name: image views go to the image, root and
   * header slots, and linear layouts go to the button slots.
   */
  public TutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewAtTop,
      @NonNull ImageView imageView,
      @NonNull ImageView root,
      @NonNull ImageView wrapperHeader,
      @NonNull TextView description,
      @NonNull TextView secondDescription,
      @NonNull TextView titleAbove,
      @NonNull TextView titleBelow,
      @NonNull LinearLayout buttonClose,
      @NonNull LinearLayout buttonNext) {
    this.imageViewAtTop = imageViewAtTop;
    this.imageView = imageView;
    this.root = root;
    this.wrapperHeader = wrapperHeader;
    this.description = description;
    this.secondDescription = secondDescription;
    this.titleAbove = titleAbove;
    this.titleBelow = titleBelow;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
  }

  /**
   * Fills the fields from edit text and autocomplete widgets; only buttonClose receives a Button.
   */
  public TutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClose,
      @NonNull AppCompatEditText root,
      @NonNull AppCompatEditText wrapperHeader,
      @NonNull AppCompatAutoCompleteTextView buttonNext,
      @NonNull AppCompatEditText description,
      @NonNull AppCompatEditText secondDescription,
      @NonNull AppCompatAutoCompleteTextView titleAbove,
      @NonNull AppCompatEditText titleBelow,
      @NonNull AppCompatEditText imageViewAtTop,
      @NonNull AppCompatEditText imageView) {
    this.buttonClose = buttonClose;
    this.root = root;
    this.wrapperHeader = wrapperHeader;
    this.buttonNext = buttonNext;
    this.description = description;
    this.secondDescription = secondDescription;
    this.titleAbove = titleAbove;
    this.titleBelow = titleBelow;
    this.imageViewAtTop = imageViewAtTop;
    this.imageView = imageView;
  }

  /**
   * Inflates detached from any parent and walks the IDs in order. On the first null it breaks out
   * with id still set to that ID.
   */
  @NonNull
  public static TutorialBinding inflateTutorial(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_tutorial, null, false);
    int id;
    missingId: {
      id = R.id.buttonCloseTutoriel;
      // The IDs here are specific to this layout and differ from the field names; each view found
      // is later passed to the field with the matching role.
      Button buttonClose = (Button) ViewFinder.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonNextTutoriel;
      Button buttonNext = (Button) ViewFinder.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.descriptionTutoriel;
      TextView description = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageViewAtTopOfTutoriel;
      ImageView imageViewAtTopOfTutoriel = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageViewAtTopOfTutoriel == null) {
        break missingId;
      }

      id = R.id.imageViewTutoriel;
      ImageView imageViewTutoriel = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageViewTutoriel == null) {
        break missingId;
      }

      id = R.id.secondDescriptionTutoriel;
      TextView secondDescriptionTutoriel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (secondDescriptionTutoriel == null) {
        break missingId;
      }

      id = R.id.titleAboveActivityTutorial;
      TextView titleAboveActivityTutorial = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleAboveActivityTutorial == null) {
        break missingId;
      }

      id = R.id.titleBelowTutoriel;
      TextView titleBelowTutoriel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleBelowTutoriel == null) {
        break missingId;
      }

      // The wave header and the body/button wrappers are only required to exist.
      id = R.id.waveHeader;
      MultiWaveHeader waveHeader = (MultiWaveHeader) ViewFinder.findChildViewById(rootView, id);
      if (waveHeader == null) {
        break missingId;
      }

      id = R.id.wrapperBodyActiviteTutoriel;
      RelativeLayout wrapperBodyActiviteTutoriel = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (wrapperBodyActiviteTutoriel == null) {
        break missingId;
      }

      id = R.id.wrapperButtonActivityTutoriel;
      RelativeLayout wrapperButtonActivityTutoriel = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (wrapperButtonActivityTutoriel == null) {
        break missingId;
      }

      id = R.id.wrapperHeaderActiviteTutoriel;
      RelativeLayout wrapperHeaderActiviteTutoriel = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (wrapperHeaderActiviteTutoriel == null) {
        break missingId;
      }

      // Ten arguments select the constructor declared last, whose parameter types match these
      // locals. The root cast needs activity_tutorial to have a RelativeLayout as its top element.
      return new TutorialBinding((RelativeLayout) rootView, buttonClose, buttonNext, description,
          imageViewAtTopOfTutoriel, imageViewTutoriel, secondDescriptionTutoriel,
          titleAboveActivityTutorial, titleBelowTutoriel, wrapperHeaderActiviteTutoriel);
    }
    // Runs only after a break; getResourceName puts the failing ID's name, such as the wave
    // header's entry, into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Assigns each argument to the field of the same name. wrapperHeader receives the header wrapper
   * found by ID, while the wave header and the other wrappers checked in inflateTutorial are not
   * passed here.
   */
  public TutorialBinding(@NonNull RelativeLayout root,
      @NonNull Button buttonClose,
      @NonNull Button buttonNext,
      @NonNull TextView description,
      @NonNull ImageView imageViewAtTop,
      @NonNull ImageView imageView,
      @NonNull TextView secondDescription,
      @NonNull TextView titleAbove,
      @NonNull TextView titleBelow,
      @NonNull RelativeLayout wrapperHeader) {
    this.root = root;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.description = description;
    this.imageViewAtTop = imageViewAtTop;
    this.imageView = imageView;
    this.secondDescription = secondDescription;
    this.titleAbove = titleAbove;
    this.titleBelow = titleBelow;
    this.wrapperHeader = wrapperHeader;
  }
}
