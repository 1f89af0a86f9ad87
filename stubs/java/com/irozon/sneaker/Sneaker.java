// Stand-in for the Sneaker library (not served by any reachable registry).
// Replaces com.irozon.sneaker.Sneaker: shows a coloured banner (title + message) at the top of
// the activity's content view and removes it after the given duration or when tapped.
package com.irozon.sneaker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Sneaker {
    private static final int SUCCESS_COLOR = Color.parseColor("#4CAF50");
    private static final int WARNING_COLOR = Color.parseColor("#FF9800");
    private static final int ERROR_COLOR = Color.parseColor("#F44336");

    private final Activity activity;
    private String title = "";
    private String message = "";
    private int duration = 3000;
    private int heightDp = ViewGroup.LayoutParams.WRAP_CONTENT;

    private Sneaker(Activity activity) {
        this.activity = activity;
    }

    public static Sneaker with(Activity activity) {
        return new Sneaker(activity);
    }

    public Sneaker setTitle(String title) {
        this.title = title;
        return this;
    }

    public Sneaker setMessage(String message) {
        this.message = message;
        return this;
    }

    /** Time in milliseconds the banner stays on screen. */
    public Sneaker setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /** Banner height in dp. */
    public Sneaker setHeight(int height) {
        this.heightDp = height;
        return this;
    }

    public void sneakSuccess() {
        sneak(SUCCESS_COLOR);
    }

    public void sneakWarning() {
        sneak(WARNING_COLOR);
    }

    public void sneakError() {
        sneak(ERROR_COLOR);
    }

    private void sneak(int color) {
        final ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (12 * density);

        final LinearLayout banner = new LinearLayout(activity);
        banner.setOrientation(LinearLayout.VERTICAL);
        banner.setGravity(Gravity.CENTER_VERTICAL);
        banner.setBackgroundColor(color);
        banner.setPadding(padding, padding / 2, padding, padding / 2);

        if (title != null && !title.isEmpty()) {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            banner.addView(titleView);
        }
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        messageView.setTextColor(Color.WHITE);
        banner.addView(messageView);

        int height = heightDp > 0 ? (int) (heightDp * density) : heightDp;
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP);

        final Runnable remove = () -> root.removeView(banner);
        banner.setOnClickListener(v -> remove.run());
        root.addView(banner, params);
        new Handler(Looper.getMainLooper()).postDelayed(remove, duration);
    }
}
