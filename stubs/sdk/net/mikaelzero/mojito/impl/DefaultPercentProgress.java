// Stands in for Mojito's DefaultPercentProgress: a percentage in the page's centre until its picture shows.
package net.mikaelzero.mojito.impl;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.mikaelzero.mojito.interfaces.IProgress;

public class DefaultPercentProgress implements IProgress {
    private TextView text;

    @Override
    public void attach(FrameLayout parent) {
        text = new TextView(parent.getContext());
        text.setTextColor(Color.WHITE);
        parent.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onStart() {
        // The text stays at 0% until the load ends, unlike Mojito, which updates it during the
        // download.
        text.setText("0%");
        text.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        text.setVisibility(View.GONE);
    }

    @Override
    public void onFailed() {
        text.setText("加载失败");
    }
}
