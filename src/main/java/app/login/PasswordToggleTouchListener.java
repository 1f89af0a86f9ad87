/*
 * Toggles password visibility when the user lifts a finger on the end compound drawable of an
 * AppCompatEditText. The shared p_2 holder keeps the visible flag in k, so the listener and its
 * owner see the same state. Both variant values run the same hit test and toggle; only the form of
 * the code differs.
 */
package app.login;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ce.p_2;

import com.norlenor.sherif.R;

public final class PasswordToggleTouchListener implements View.OnTouchListener {
    public final int variant;
    public final AppCompatEditText editText;
    /**
     * A holder whose k field is true while the password is shown as plain text.
     */
    public final p_2 passwordVisible;

    public PasswordToggleTouchListener(AppCompatEditText appCompatEditText, p_2 passwordVisible, int i) {
        this.variant = i;
        this.editText = appCompatEditText;
        this.passwordVisible = passwordVisible;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.variant) {
            case 0:
                // Action 1 is MotionEvent.ACTION_UP, so presses and moves are ignored and not
                // consumed.
                if (motionEvent.getAction() != 1) {
                    return false;
                }
                AppCompatEditText appCompatEditText = this.editText;
                // Index 2 of getCompoundDrawables is the right-hand drawable; when none is set, no
                // touch toggles.
                Drawable drawable = appCompatEditText.getCompoundDrawables()[2];
                // A touch counts when rawX is at least right minus drawable width minus
                // paddingEnd. For right 1000, width 48 and paddingEnd 16 the threshold is 936, so
                // rawX 940 toggles and 930 does not.
                if (drawable == null || motionEvent.getRawX() < ((float) (appCompatEditText.getRight() - drawable.getBounds().width())) - ((float) appCompatEditText.getPaddingEnd())) {
                    return false;
                }
                p_2 passwordVisible = this.passwordVisible;
                passwordVisible.k = !passwordVisible.k;
                // The caret offset is saved before the transformation method and icon change and
                // restored afterwards.
                int selectionEnd = appCompatEditText.getSelectionEnd();
                if (passwordVisible.k) {
                    // A null transformation shows plain text with the ic_eye icon; the else branch
                    // masks the text again and shows ic_eye_off.
                    appCompatEditText.setTransformationMethod(null);
                    appCompatEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye, 0);
                } else {
                    appCompatEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    appCompatEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_off, 0);
                }
                appCompatEditText.setSelection(selectionEnd);
                // Returning true consumes the touch, so the field does not also handle it.
                return true;
            default:
                if (motionEvent.getAction() == 1) {
                    AppCompatEditText appCompatEditText2 = this.editText;
                    Drawable drawable2 = appCompatEditText2.getCompoundDrawables()[2];
                    if (drawable2 != null && motionEvent.getRawX() >= ((float) (appCompatEditText2.getRight() - drawable2.getBounds().width())) - ((float) appCompatEditText2.getPaddingEnd())) {
                        p_2 passwordVisible2 = this.passwordVisible;
                        passwordVisible2.k = !passwordVisible2.k;
                        int selectionEnd2 = appCompatEditText2.getSelectionEnd();
                        if (passwordVisible2.k) {
                            appCompatEditText2.setTransformationMethod(null);
                            appCompatEditText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye, 0);
                        } else {
                            appCompatEditText2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            appCompatEditText2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_off, 0);
                        }
                        appCompatEditText2.setSelection(selectionEnd2);
                        return true;
                    }
                }
                return false;
        }
    }
}
