/*
 * Callbacks a bottom-sheet menu dialog reports to: item selection, dismissal and showing, each
 * receiving the dialog.
 */
package app.menu;

import android.view.MenuItem;

public interface BottomSheetListener {
    void onMenuItemSelected(BottomSheetMenuDialog dialog, MenuItem item);

    void onSheetDismissed(BottomSheetMenuDialog dialog);

    void onSheetShown(BottomSheetMenuDialog bottomSheet);
}
