/*
 * Clips the image to a circle centred in the padded area, whose diameter is the smaller of the
 * padded width and height. It draws the normal image view content inside a saved, clipped canvas.
 * The constructor sets centre crop only when the layout gives no scaleType.
 */
package com.talrolia.social.games.views.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn inside the largest circle that fits its padded bounds. It crops to the centre
 * unless the layout names another android:scaleType.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path circle = new Path();

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The check reads the raw scaleType attribute in the android namespace; a value given
        // there is left as inflated.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        circle.reset();
        circle.addCircle(getPaddingLeft() + width / 2, getPaddingTop() + height / 2, Math.min(width, height) / 2, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so drawing that follows is not affected.
        canvas.restoreToCount(save);
    }
}
