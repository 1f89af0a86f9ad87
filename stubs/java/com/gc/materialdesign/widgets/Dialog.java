// Stand-in for the MaterialDesign widgets library (not served by any reachable registry).
// Replaces com.gc.materialdesign.widgets.Dialog: an android.app.Dialog showing a title, a
// message and an accept button, plus a cancel button once addCancelButton() is called.
// Either button runs its click listener (if any) and closes the dialog.
package com.gc.materialdesign.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Dialog extends android.app.Dialog {
    private final LinearLayout buttonRow;
    private final Button buttonAccept;
    private Button buttonCancel;
    private View.OnClickListener onAcceptButtonClickListener;
    private View.OnClickListener onCancelButtonClickListener;

    public Dialog(Context context, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setPadding(0, padding / 2, 0, padding / 2);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(messageView);
        root.addView(scroll, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        buttonRow = new LinearLayout(context);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setGravity(Gravity.END);
        buttonAccept = new Button(context);
        buttonAccept.setText(android.R.string.ok);
        buttonAccept.setOnClickListener(v -> {
            dismiss();
            if (onAcceptButtonClickListener != null) {
                onAcceptButtonClickListener.onClick(v);
            }
        });
        buttonRow.addView(buttonAccept);
        root.addView(buttonRow);

        setContentView(root);
    }

    public void addCancelButton(String text) {
        if (buttonCancel == null) {
            buttonCancel = new Button(getContext());
            buttonCancel.setOnClickListener(v -> {
                dismiss();
                if (onCancelButtonClickListener != null) {
                    onCancelButtonClickListener.onClick(v);
                }
            });
            buttonRow.addView(buttonCancel, 0);
        }
        buttonCancel.setText(text);
    }

    public void setOnAcceptButtonClickListener(View.OnClickListener listener) {
        this.onAcceptButtonClickListener = listener;
    }

    public void setOnCancelButtonClickListener(View.OnClickListener listener) {
        this.onCancelButtonClickListener = listener;
    }

    public Button getButtonAccept() {
        return buttonAccept;
    }

    /** Null until addCancelButton() is called. */
    public Button getButtonCancel() {
        return buttonCancel;
    }
}
