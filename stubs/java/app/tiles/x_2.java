// Stand-in: Contacts Reboot Contacts API (Contacts(context)) under part B's renamed name app.tiles.x_2; hands on to android.provider.ContactsContract through cc.d1_2.
package app.tiles;

import android.content.Context;

public final class x_2 {
    public final Context context;

    private x_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Contacts(context) */
    public static x_2 a(Context context) {
        return new x_2(context);
    }

    /** query(): all contacts of the phone */
    public cc.d1_2 N() {
        return new cc.d1_2(context);
    }
}
