// Part of the Pangle and Huawei ads stand-ins (not an SDK class): the plain placeholder every stand-in ad shows.
package com.huawei.hms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    public static final int SPLASH = 0xFF7F1D1D;
    public static final int BANNER = 0xFFB45309;
    public static final int NATIVE = 0xFF9D174D;
    public static final int EXPRESS = 0xFFC2410C;
    public static final int VIDEO = 0xFF065F46;

    private AdPlaceholder() {
    }

    /** A box in colour with the word "AD"; corner, when given, is a button in the top right corner. */
    public static FrameLayout view(Context context, int colour, String corner, View.OnClickListener onCorner) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(colour);
        TextView word = new TextView(context);
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        word.setGravity(Gravity.CENTER);
        frame.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (corner != null) {
            TextView button = new TextView(context);
            button.setText(corner);
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(Color.BLACK);
            button.setPadding(24, 8, 24, 8);
            button.setOnClickListener(onCorner);
            frame.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return frame;
    }

    /** Shows a full-screen placeholder over activity; its close button or Back closes it and runs onClosed. */
    public static void showFullScreen(Activity activity, int colour, Runnable onClosed) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view(activity, colour, "×", v -> dialog.dismiss()));
        dialog.setOnDismissListener(d -> onClosed.run());
        dialog.show();
    }
}
