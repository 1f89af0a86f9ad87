/*
 * Dialog lifecycle contract: set up, show with a refresh callback and a payload, cancel, act.
 */
package com.norlenor.monsherif.interfaces;

import androidx.fragment.app.FragmentManager;

public interface Dialog {

    void initDialog();
    void show(FragmentManager fragmentManager, RefreshDialog refreshDialog, Object object);
    void cancel();
    void actionDialog();
}
