/*
 * Paints a pill-shaped background in a light colour. Then it paints the same pill in the primary
 * colour, clipped to the progress fraction of the width. Last, the text view draws its text on
 * top. setProgress stores the value and invalidates.
 */
package com.talrolia.social.games.views.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.talrolia.social.games.R;

/**
 * A rounded download button whose text sits over a bar filled to the progress (0..100) from the
 * left.
 */
public class DownloadProgressButton extends AppCompatTextView {

    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public DownloadProgressButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        float radius = getHeight() / 2f;
        bounds.set(0, 0, getWidth(), getHeight());
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_A185FF));
        canvas.drawRoundRect(bounds, radius, radius, paint);
        int save = canvas.save();
        // Progress is clamped to 0..100 before scaling, so 40 on a 200px button clips at x=80.
        // Clipping the full shape keeps the left end round and the filled edge straight.
        canvas.clipRect(0, 0, getWidth() * Math.max(0, Math.min(progress, 100)) / 100f, getHeight());
        paint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        canvas.drawRoundRect(bounds, radius, radius, paint);
        // Restoring before super.onDraw leaves the text unclipped across the whole width.
        canvas.restoreToCount(save);
        super.onDraw(canvas);
    }
}
