// Stands in for Tencent TUIKit's TitleBarLayout: back icon, title and a right-hand text.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBarLayout extends LinearLayout {
    private final ImageView leftIcon;
    private final TextView middleTitle;
    private final TextView rightTitle;

    public TitleBarLayout(Context context) {
        super(context);
        int dp = Math.round(getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(12 * dp, 0, 12 * dp, 0);
        setMinimumHeight(48 * dp);
        leftIcon = new ImageView(context);
        GradientDrawable back = new GradientDrawable();
        back.setColor(Color.DKGRAY);
        back.setCornerRadius(4 * dp);
        leftIcon.setImageDrawable(back);
        addView(leftIcon, new LayoutParams(20 * dp, 20 * dp));
        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setTextColor(Color.BLACK);
        middleTitle.setTextSize(17);
        middleTitle.setTypeface(Typeface.DEFAULT_BOLD);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightTitle = new TextView(context);
        rightTitle.setTextColor(Color.DKGRAY);
        addView(rightTitle);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }
}
