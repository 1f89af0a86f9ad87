// Stand-in: phonefield library's PhoneInputLayout (the view class named in res/layout/activity_create_contact.xml) under its own name com.github.ialokim.phonefield.PhoneInputLayout; hands on to e4.i_2 (PhoneField stand-in over LinearLayout + libphonenumber).
package com.github.ialokim.phonefield;

import android.content.Context;
import android.util.AttributeSet;

public class PhoneInputLayout extends e4.i_2 {
    public PhoneInputLayout(Context context) { super(context); }

    public PhoneInputLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
