/*
 * Writes the date picked in a date picker dialog into a text field as "dd/mm/yyyy". The kind value
 * decides which binding type the target is and which field receives the text; FormClickListener
 * builds it with kind 0 and a TutorialBinding.
 */
package app.register;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding.DatePickerBindings;
import app.binding.TutorialBinding;

import java.util.Arrays;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object target;

    public DateSetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The target is cast according to kind, so a target whose type doesn't match its kind
        // fails here with ClassCastException.
        switch (this.kind) {
            case 0: {
                TutorialBinding this_with = (TutorialBinding) this.target;
                AppCompatEditText aPbstitle = (AppCompatEditText) this_with.root;
                // The picker's month is zero-based, hence month + 1: year 1990, month 4, day 7
                // formats as "07/05/1990".
                String str = String.format("%02d/%02d/%04d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth), Integer.valueOf(month + 1), Integer.valueOf(year)}, 3));
                aPbstitle.setText(str);
                break;
            }
            default: {
                DatePickerBindings holder = (DatePickerBindings) this.target;
                TextView textView = holder.etBirthDate;
                String str2 = String.format("%02d/%02d/%04d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth), Integer.valueOf(month + 1), Integer.valueOf(year)}, 3));
                textView.setText(str2);
                break;
            }
        }
    }
}
