// Stand-in: Toasty (GrenderG) Toasty.custom(context, message, icon, tintColor, textColor, duration) under part B's renamed name app.toast.ToastStyler (the library is not served); hands on to android.widget.Toast (a plain text toast: icon and colours are not drawn).
package app.toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public final class ToastStyler {
    private ToastStyler() {
    }

    public static Toast make(Context context, CharSequence message, Drawable icon, int tintColor, int textColor, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
