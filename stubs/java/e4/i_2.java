// Stand-in: phonefield library's PhoneField (a phone number entry: country + number, read as E.164) under part B's renamed name e4.i_2; hands on to android.widget.LinearLayout/EditText and libphonenumber's PhoneNumberUtil (the library itself is not served).
package e4;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public abstract class i_2 extends LinearLayout {
    /** region used for numbers typed without a +country prefix (the app is French) */
    public static final String DEFAULT_REGION = "FR";

    protected final EditText editText;

    public i_2(Context context) { this(context, null); }

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() { return editText; }

    public void setPhoneNumber(String number) { editText.setText(number); }

    public String getRawInput() { return editText.getText() == null ? "" : editText.getText().toString(); }

    /** The typed number in E.164 form (e.g. +33612345678), or null when it is not a valid number. */
    public String getPhoneNumberE164() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber number = util.parse(getRawInput(), DEFAULT_REGION);
            return util.isValidNumber(number) ? util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164) : null;
        } catch (NumberParseException e) {
            return null;
        }
    }

    public boolean isValid() { return getPhoneNumberE164() != null; }
}
