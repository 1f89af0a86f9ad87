/*
 * Supplies the a() callback for FenraTiaActivity: every call dismisses the activity's current
 * dialog through getMDialogsManager() and returns t_2.a.
 */
package app.fenratia;

import be.a_2;

import com.norlenor.sherif.ui.pro.login.FenraTiaActivity;

import nd.t_2;

public final class FenraTiaActivityAction implements a_2 {

    /**
     * Selects a switch branch in a(), but each branch for 0 to 5 and the fall-through for any
     * other value run the same two steps, so index does not change what a() does;
     * getMDialogsManager() is fetched anew on each call.
     */
    public final int index;

    public final FenraTiaActivity activity;

    public FenraTiaActivityAction(FenraTiaActivity fenraTiaProActivity, int index) {
        this.index = index;
        this.activity = fenraTiaProActivity;
    }


    @Override
    public final Object a() {
        t_2 unit;
        FenraTiaActivity defaultCode;
        switch (this.index) {
            case 0:
                unit = t_2.a;
                defaultCode = this.activity;

                defaultCode.getMDialogsManager().dismissDialog();

                return unit;
            case 1:
                unit = t_2.a;
                defaultCode = this.activity;

                defaultCode.getMDialogsManager().dismissDialog();

                return unit;
            case 2:
                unit = t_2.a;
                defaultCode = this.activity;

                defaultCode.getMDialogsManager().dismissDialog();

                return unit;
            case 3:
                unit = t_2.a;
                defaultCode = this.activity;

                defaultCode.getMDialogsManager().dismissDialog();

                return unit;
            case 4:
                unit = t_2.a;
                defaultCode = this.activity;

                defaultCode.getMDialogsManager().dismissDialog();

                return unit;
            case 5:
                unit = t_2.a;
                defaultCode = this.activity;

                defaultCode.getMDialogsManager().dismissDialog();

                return unit;
        }

        unit = t_2.a;
        defaultCode = this.activity;
        defaultCode.getMDialogsManager().dismissDialog();

        return unit;
    }
}
