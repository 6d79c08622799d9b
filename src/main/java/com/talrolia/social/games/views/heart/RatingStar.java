/*
 * Draws five five-pointed stars across the padded width, one centred in each equal slot. Stars
 * whose index is below rating are filled in the accent colour and the rest in grey. onMeasure
 * sizes the row from a 20dp default star height, and onDraw builds each star path from the space
 * actually granted. onTouchEvent maps the touch x to a slot and calls setRating, which redraws.
 */
package com.talrolia.social.games.views.heart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.talrolia.social.games.R;

/**
 * Five stars, the first rating of them filled. While enabled, touching a star sets the rating to
 * it (1..5); android:enabled="false" makes it display only.
 */
public class RatingStar extends View {

    private static final int STAR_COUNT = 5;
    /**
     * Starts at five, so every star is filled until setRating or a touch changes it.
     */
    private int rating = STAR_COUNT;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public RatingStar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getRating() {
        return rating;
    }

    /**
     * Stores any value without checking it. onDraw fills stars whose index is below it, so 0 or
     * less shows none and 5 or more shows all.
     */
    public void setRating(int rating) {
        this.rating = rating;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        // The stars are square, so the wanted width is five times whatever content height the
        // parent grants. For example, 20dp at density 2 gives 40px high and 200px of stars.
        int starSize = height - getPaddingTop() - getPaddingBottom();
        int width = resolveSize(starSize * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private float slotWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = slotWidth();
        // Taking 0.45 of the smaller of slot width and content height leaves a gap between
        // neighbouring stars. It also keeps each star regular when the view is stretched in one
        // direction.
        float radius = Math.min(slot, getHeight() - getPaddingTop() - getPaddingBottom()) * 0.45f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float centerX = getPaddingLeft() + slot * i + slot / 2;
            star.reset();
            // Ten points alternate between outer tips (even) and inner corners at 0.4 of the
            // radius. They step 36 degrees at a time from straight up (-90 degrees), so point 0 is
            // the top tip.
            for (int point = 0; point < 10; point++) {
                double angle = Math.PI / 5 * point - Math.PI / 2;
                float r = point % 2 == 0 ? radius : radius * 0.4f;
                float x = centerX + (float) (r * Math.cos(angle));
                float y = centerY + (float) (r * Math.sin(angle));
                if (point == 0) {
                    star.moveTo(x, y);
                } else {
                    star.lineTo(x, y);
                }
            }
            star.close();
            paint.setColor(ContextCompat.getColor(getContext(), i < rating ? R.color.color_FA9844 : R.color.color_B1B1B1));
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Turns the touch x into a one-based slot, and the clamp keeps touches in the padding
            // or past either end within 1..5. Example: 200px of stars, touch at x=90 gives
            // 90/40=2.25, which truncates to slot 2 and a rating of 3.
            int touched = (int) ((event.getX() - getPaddingLeft()) / slotWidth()) + 1;
            setRating(Math.max(1, Math.min(STAR_COUNT, touched)));
        }
        // While enabled, returning true claims the gesture so the later MOVE and UP events arrive
        // here too. Disabled, it returns false and touches pass on.
        return true;
    }
}
