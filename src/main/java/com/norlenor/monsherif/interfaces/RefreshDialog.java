/*
 * Callback that hands an object back so a view can refresh.
 */
package com.norlenor.monsherif.interfaces;

public interface RefreshDialog {
    void refreshView(Object object);
}
