/*
 * Click listener that opens the suggestion list of one of two autocomplete fields in the
 * registration form: titleAbove for kind 0, buttonNext for any other kind.
 */
package app.register;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import app.binding.TutorialBinding;

public final class DropdownClickListener implements View.OnClickListener {
    public final int kind;
    public final TutorialBinding binding;

    public DropdownClickListener(TutorialBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                ((AppCompatAutoCompleteTextView) this.binding.titleAbove).showDropDown();
                break;
            default:
                ((AppCompatAutoCompleteTextView) this.binding.buttonNext).showDropDown();
                break;
        }
    }
}
