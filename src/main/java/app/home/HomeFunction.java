/*
 * Observer callbacks for the home fragment, each of which unwraps an Event, does nothing when
 * getContentIfNotHandled yields null, and writes the value into the fragment's binding views. Kind
 * 0 shows the latest coordinates and kind 1 forwards a connection flag. Kinds 2 and 3 turn a
 * contact count into a label and icon for the simple-click and double-click rows. Any other kind
 * maps an AudioAlarmMode onto the long-click row. Every branch returns Unit.INSTANCE to satisfy
 * Function1. Apart from kind 1, the view writes sit in a try whose exceptions are passed to a_2.y,
 * so a failed update does not escape the observer.
 */
package app.home;

import android.widget.TextView;

import com.norlenor.sherif.R;

import location.alert.AudioAlarmMode;
import com.norlenor.sherif.databinding.FragmentHomeBinding;
import checks.Intrinsics;
import core.Unit;
import coroutines.CoroutineStateException;
import events.Event;
import kotlin.jvm.functions.Function1;
import com.norlenor.monsherifv2.lib.common.ImageLoader;
import geo.Coordinates;
import geo.FallDetectionEvent;

// Home screen observers; kind selects which part of the screen gets updated.
public final class HomeFunction implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFunction(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Integer iconRes;
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                // When the event yields null, the location text keeps whatever it showed before.
                FallDetectionEvent fallDetectionEvent = (FallDetectionEvent) ((Event) obj).getContentIfNotHandled();
                if (fallDetectionEvent != null) {
                    try {
                        FragmentHomeBinding homeBinding = homeFragment.binding;
                        // Binding access is inside the try, so any exception from this check or
                        // from setText goes to the catch below.
                        Intrinsics.checkNotNull(homeBinding);
                        TextView textView = homeBinding.localisationActuelleText;
                        StringBuilder sb = new StringBuilder();
                        sb.append(homeFragment.getString(R.string.home_visualisation_localisation));
                        sb.append("\nlat : ");
                        Coordinates coordinates = fallDetectionEvent.coordinates;
                        // Example: latitude 48.85 and longitude 2.35 give the resource text, a new
                        // line, then "lat : 48.85; long : 2.35".
                        sb.append(coordinates.latitude);
                        sb.append("; long : ");
                        sb.append(coordinates.longitude);
                        textView.setText(sb.toString());
                    } catch (Exception e) {
                        io.sentry.config.a_2.y(e);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                HomeFragment homeFragment2 = this.fragment;
                Boolean bool = (Boolean) ((Event) obj).getContentIfNotHandled();
                if (bool != null) {
                    // Unlike the other branches, this call has no surrounding try, so its
                    // exceptions reach the caller.
                    homeFragment2.updateConnectionStatus(bool.booleanValue());
                }
                return Unit.INSTANCE;
            case 2:
                HomeFragment homeFragment3 = this.fragment;
                Integer num2 = (Integer) ((Event) obj).getContentIfNotHandled();
                if (num2 != null) {
                    int intValue = num2.intValue();
                    try {
                        // Label by count: 0 gives the select prompt, 1 to 4 the add prompt, and 5
                        // or more the full message; for example, 3 yields "Ajouter des contacts
                        // (max 5)". A negative count also takes the add prompt because it is below
                        // 5.
                        String string = intValue == 0 ? "Sélectionner les contacts (max 5)" : intValue < 5 ? "Ajouter des contacts (max 5)" : "5 contacts sélectionnés";
                        ImageLoader imageLoader = homeFragment3.getImageLoader();
                        // Only a zero count shows the danger icon; any other count, negative
                        // included, shows the ok icon.
                        if (intValue == 0) {
                            iconRes = Integer.valueOf(R.drawable.v2_icon_danger_blue);
                        } else {
                            iconRes = Integer.valueOf(R.drawable.v2_icon_ok_big);
                        }
                        FragmentHomeBinding homeBinding2 = homeFragment3.binding;
                        Intrinsics.checkNotNull(homeBinding2);
                        // This branch targets the simple-click row; case 3 repeats the same rules
                        // for the double-click row.
                        imageLoader.loadImage(iconRes, homeBinding2.iconElementSimpleClic, false, true);
                        FragmentHomeBinding homeBinding3 = homeFragment3.binding;
                        Intrinsics.checkNotNull(homeBinding3);
                        homeBinding3.subTitleSimpleClicTitle.setText(string);
                    } catch (Exception e2) {
                        io.sentry.config.a_2.y(e2);
                    }
                }
                return Unit.INSTANCE;
            case 3:
                HomeFragment homeFragment4 = this.fragment;
                Integer num3 = (Integer) ((Event) obj).getContentIfNotHandled();
                if (num3 != null) {
                    int intValue3 = num3.intValue();
                    try {
                        // Same count-to-label rules as case 2; for example, 5 yields "5 contacts
                        // sélectionnés" with the ok icon.
                        String string2 = intValue3 == 0 ? "Sélectionner les contacts (max 5)" : intValue3 < 5 ? "Ajouter des contacts (max 5)" : "5 contacts sélectionnés";
                        ImageLoader imageLoader2 = homeFragment4.getImageLoader();
                        Integer num;
                        if (intValue3 == 0) {
                            num = Integer.valueOf(R.drawable.v2_icon_danger_blue);
                        } else {
                            num = Integer.valueOf(R.drawable.v2_icon_ok_big);
                        }
                        FragmentHomeBinding homeBinding4 = homeFragment4.binding;
                        Intrinsics.checkNotNull(homeBinding4);
                        // The icon goes to the double-click icon view and the label to the
                        // double-click subtitle.
                        imageLoader2.loadImage(num, homeBinding4.iconElementDoubleClic, false, true);
                        FragmentHomeBinding homeBinding5 = homeFragment4.binding;
                        Intrinsics.checkNotNull(homeBinding5);
                        homeBinding5.subTitleDoubleClicTitle.setText(string2);
                    } catch (Exception e3) {
                        io.sentry.config.a_2.y(e3);
                    }
                }
                return Unit.INSTANCE;
            default:
                HomeFragment homeFragment5 = this.fragment;
                // Any kind above 3 lands here and expects an Event wrapping an AudioAlarmMode.
                AudioAlarmMode audioAlarmMode = (AudioAlarmMode) ((Event) obj).getContentIfNotHandled();
                if (audioAlarmMode != null) {
                    Integer i = R.drawable.v2_icon_ok_big;
                    try {
                        // All three labels are resolved before branching, and each mode then uses
                        // exactly one of them.
                        String string3 = homeFragment5.getString(R.string.home_enregistrement_audio_et_alarme);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        String string4 = homeFragment5.getString(R.string.home_enregistrement_audio);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        String string5 = homeFragment5.getString(R.string.dialog_feature_alarm);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                        // Branches on the constant's declaration position, not its name. Position
                        // 0 shows the ok icon with the audio-recording label, position 1 the ok
                        // icon with the alarm label, and position 2 the danger icon with the
                        // combined audio-and-alarm label.
                        int ordinal = audioAlarmMode.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    // Constants beyond position 2 are rejected here with this
                                    // exception, raised inside the try.
                                    throw new CoroutineStateException(9);
                                }
                                // Position 2 is the only mode that shows the danger icon.
                                ImageLoader imageLoader3 = homeFragment5.getImageLoader();
                                Integer i2 = R.drawable.v2_icon_danger_blue;
                                FragmentHomeBinding homeBinding6 = homeFragment5.binding;
                                Intrinsics.checkNotNull(homeBinding6);
                                imageLoader3.loadImage(i2, homeBinding6.iconElementLongClic, false, true);
                                FragmentHomeBinding homeBinding7 = homeFragment5.binding;
                                Intrinsics.checkNotNull(homeBinding7);
                                homeBinding7.subTitleLongClicTitle.setText(string3);
                            } else {
                                // Position 1: ok icon plus the alarm label.
                                ImageLoader imageLoader4 = homeFragment5.getImageLoader();
                                FragmentHomeBinding homeBinding8 = homeFragment5.binding;
                                Intrinsics.checkNotNull(homeBinding8);
                                imageLoader4.loadImage(i, homeBinding8.iconElementLongClic, false, true);
                                FragmentHomeBinding homeBinding9 = homeFragment5.binding;
                                Intrinsics.checkNotNull(homeBinding9);
                                homeBinding9.subTitleLongClicTitle.setText(string5);
                            }
                        } else {
                            // Position 0: ok icon plus the audio-recording label.
                            ImageLoader imageLoader5 = homeFragment5.getImageLoader();
                            FragmentHomeBinding homeBinding10 = homeFragment5.binding;
                            Intrinsics.checkNotNull(homeBinding10);
                            imageLoader5.loadImage(i, homeBinding10.iconElementLongClic, false, true);
                            FragmentHomeBinding homeBinding11 = homeFragment5.binding;
                            Intrinsics.checkNotNull(homeBinding11);
                            homeBinding11.subTitleLongClicTitle.setText(string4);
                        }
                    } catch (Exception e4) {
                        io.sentry.config.a_2.y(e4);
                    }
                }
                // Returned also when the event had no content or the update failed.
                return Unit.INSTANCE;
        }
    }
}
