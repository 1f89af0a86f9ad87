package app.menu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom sheet a BottomSheetMenu shows: one row per menu item (then the extra items); a tap
 * hands the item to the listener and closes the sheet. The listener also hears when the sheet is
 * shown and dismissed.
 */
public final class BottomSheetMenuDialog extends BottomSheetDialogFragment {

    public BottomSheetMenu builder;
    public BottomSheetListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder != null) {
            setStyle(STYLE_NORMAL, builder.themeResId);
            setCancelable(builder.cancelable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        if (builder == null) {
            return list;
        }
        List<MenuItem> items = new ArrayList<>(builder.menuItems);
        items.addAll(builder.extraItems);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                inflater.getContext().getResources().getDisplayMetrics());
        for (MenuItem item : items) {
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(inflater.getContext());
            row.setText(item.getTitle());
            row.setPadding(padding, padding, padding, padding);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(view -> {
                BottomSheetListener current = listener;
                if (current != null) {
                    current.onMenuItemSelected(this, item);
                }
                dismiss();
            });
            list.addView(row);
        }
        return list;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onSheetShown(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onSheetDismissed(this);
        }
    }
}
