/*
 * Draws a ring centred in the padded area, sized to the smaller side. A light track oval comes
 * first. When maxProgress is positive, an arc in the primary colour follows, starting at the top
 * and sweeping clockwise in proportion to progress. The setters only store and invalidate; onDraw
 * recomputes the geometry from the current size each time.
 */
package com.talrolia.social.games.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talrolia.social.games.R;

/**
 * A ring: a grey track with an arc from the top, clockwise, for progress out of maxProgress.
 */
public class CircleProgressBar extends View {

    private int maxProgress = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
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
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // The stroke is a tenth of the ring's square side, at least 1px; for example, a 100px
        // square gives a 10px stroke.
        float stroke = Math.max(size / 10, 1);
        // Insetting by half the stroke keeps the centred stroke inside the square. In the 100px
        // example the oval is 90px across and the stroke's outer edge touches the square.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        paint.setStrokeWidth(stroke);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_EFEFEF));
        canvas.drawOval(oval, paint);
        // A zero or negative max draws only the track, which also avoids dividing by zero.
        if (maxProgress > 0) {
            paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            // Progress above max is capped at a full circle, and -90 degrees is the top. Example:
            // 25 of 100 sweeps 90 degrees and ends at three o'clock.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, paint);
        }
    }
}
