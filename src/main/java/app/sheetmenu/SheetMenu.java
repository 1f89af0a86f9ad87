// Part B own class (missing from the shrunk build), written from its one use: BottomSheetMenu.inflateMenu
// inflates a menu resource into it (a Menu for MenuInflater) and copies its items (items.size(), getItem).
// Hands on to appcompat's MenuBuilder; items keeps the added items in the order they were inflated.
package app.sheetmenu;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import java.util.ArrayList;

public final class SheetMenu extends MenuBuilder {
    public final ArrayList<MenuItem> items = new ArrayList<>();

    public SheetMenu(Context context) {
        super(context);
    }

    @Override
    protected MenuItem addInternal(int group, int id, int categoryOrder, CharSequence title) {
        MenuItem item = super.addInternal(group, id, categoryOrder, title);
        items.add(item);
        return item;
    }
}
