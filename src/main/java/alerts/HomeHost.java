package alerts;

import android.content.Context;

import app.dispatch.DialogBuilder;

/**
 * Part B's alert dialog builder under its readable names: params (also read as builder) holds
 * the title, message and cancelable flag; setPositiveButton/setNegativeButton, create and show are
 * AlertDialog.Builder's. Part B also names it app.dispatch.HomeHost, app.dialogs.HomeHost,
 * home.HomeHost and http.HomeHost.
 */
public class HomeHost extends DialogBuilder {

    /** The same params object as params. */
    public final Object builder;

    public HomeHost(Context context) {
        super(context);
        this.builder = params;
    }
}
