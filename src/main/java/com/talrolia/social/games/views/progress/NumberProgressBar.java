/*
 * Measures a height that fits one line of 10sp text. Each frame writes progress as a whole
 * percentage of max and draws three parts: the reached line up to a point, the label just after
 * it, and the unreached line from the label to the right edge. The label's width and gaps are
 * taken out of the line length first, so the label stays inside the view at 100%.
 */
package com.talrolia.social.games.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talrolia.social.games.R;

/**
 * A horizontal bar with the percentage written where the reached part ends: reached bar, "45%",
 * then the unreached bar.
 */
public class NumberProgressBar extends View {

    private int max = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public NumberProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(Math.max(paint.descent() - paint.ascent(), paint.getTextSize())) + getPaddingTop() + getPaddingBottom();
        // Width takes whatever the parent offers; only the height comes from the text.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division truncates, so 2 of 3 shows 66%. The label is not clamped: 150 of 100
        // reads 150% while the line stops at its full length.
        String text = (max > 0 ? progress * 100 / max : 0) + "%";
        float textWidth = paint.measureText(text);
        float gap = 3 * density;
        float left = getPaddingLeft();
        // The length left for the lines after reserving the label and a 3dp gap on each side of
        // it.
        float width = getWidth() - left - getPaddingRight() - textWidth - 2 * gap;
        // Example: a 200px line length, no padding, and 45 of 100 put the reached end at 90px, so
        // the label starts at 93px.
        float reachedEnd = left + (max > 0 ? width * Math.min(Math.max(progress, 0), max) / max : 0);
        float centerY = getHeight() / 2f;
        paint.setStrokeWidth(2 * density);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // At zero progress there is no reached line, and the label starts one gap after the left
        // padding.
        if (reachedEnd > left) {
            canvas.drawLine(left, centerY, reachedEnd, centerY, paint);
        }
        // Subtracting half of descent plus ascent centres the glyphs on centerY, because ascent is
        // negative.
        canvas.drawText(text, reachedEnd + gap, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_EFEFEF));
        float unreachedStart = reachedEnd + textWidth + 2 * gap;
        // At 100% no space is left, so only the reached line and the label show.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawLine(unreachedStart, centerY, getWidth() - getPaddingRight(), centerY, paint);
        }
    }
}
