/*
 * Holds the settings and menu items for a bottom-sheet menu and hands them to a new
 * BottomSheetMenuDialog. inflateMenu fills menuItems from a menu resource. show creates the
 * dialog, gives it this builder and its listener, and shows it through a FragmentManager.
 */
package app.menu;

import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.norlenor.sherif.R;

import app.sheetmenu.SheetMenu;
import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class BottomSheetMenu {
    public final BaseActivity context;

    public final int themeResId = R.style.Theme_BottomSheetMenuDialog_Light;

    public final int defaultSelection = -1;

    public final boolean cancelable = true;

    public final boolean dimBackground = true;

    public final List<MenuItem> menuItems = new ArrayList<>();

    public final List<MenuItem> extraItems = new ArrayList<>();

    /**
     * Must be set before show, which copies this reference into the dialog; assigning a new
     * listener afterwards does not reach a dialog already shown.
     */
    public BottomSheetListener listener;

    public BottomSheetMenu(BaseActivity context) {
        this.context = context;

    }

    public static void show(BottomSheetMenu builder, FragmentManager fragmentManager) {
        BottomSheetMenuDialog bottomSheetMenuDialog = new BottomSheetMenuDialog();
        bottomSheetMenuDialog.builder = builder;
        bottomSheetMenuDialog.listener = builder.listener;
        bottomSheetMenuDialog.show(fragmentManager, null);
    }

    public final void inflateMenu(int menuRes) {
        BaseActivity context = this.context;
        SheetMenu contextMenuImpl = new SheetMenu(context);
        // Inflates into a SheetMenu rather than straight into menuItems, then copies the resulting
        // items across.
        new MenuInflater(context).inflate(menuRes, contextMenuImpl);
        ArrayList items = contextMenuImpl.items;

        List inflatedItems = new ArrayList(items.size());
        int size = items.size();
        // Items are appended to menuItems, never replacing them, so calling inflateMenu twice
        // keeps both sets.
        for (int j = 0; j < size; j++) {
            inflatedItems.add(contextMenuImpl.getItem(j));
        }
        this.menuItems.addAll(inflatedItems);
    }
}
